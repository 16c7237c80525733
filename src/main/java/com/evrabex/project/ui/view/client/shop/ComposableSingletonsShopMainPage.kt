/*
 * Holds one shared composable lambda for a row scope that draws a fixed label in the theme's
 * surface color at 12 sp, so callers reuse one instance.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsShopMainPage {
    val lambda1: @Composable RowScope.() -> Unit =
        {
            Text("关注店铺", color = MaterialTheme.colorScheme.surface, fontSize = 12.sp)
        }
}
