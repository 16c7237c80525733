/*
 * Holds a composable header button labeled 新增 that navigates to addressPage; the object keeps one
 * shared lambda instance instead of a new one per composition.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.runtime.Composable
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.HeadViewMenuBtn

internal object ComposableSingletonsAddressListPageKt {
    /** Header menu button that opens the new-address page. */
    val addAddressButton: @Composable () -> Unit = {
        HeadViewMenuBtn(
            title = "新增",
            onClick = {
                MyApp.instance.nav.navigate("addressPage")
            }
        )
    }
}
