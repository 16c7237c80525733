/*
 * Provides navigation content that takes the signing URL from the shared MyApp.instance.publicData
 * state rather than from the back stack entry, and shows YsSignWeb with it.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.YsSignWeb

internal object ComposableSingletonsMainActivityKt45 {
  @JvmField
  val lambda5: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val url = MyApp.instance.publicData.tempShopApply?.signurl
    // Only shown once a signing URL is available
    if (url != null) {
      // A null tempShopApply also makes url null, so the destination stays blank.
      YsSignWeb(url)
    }
  }

}
