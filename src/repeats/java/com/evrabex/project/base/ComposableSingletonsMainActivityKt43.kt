/*
 * Holds one animated navigation content lambda that ignores the back stack entry and renders
 * ShopInfoPage with no arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.ShopInfoPage

internal object ComposableSingletonsMainActivityKt43 {
  @JvmField
  val lambda48: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopInfoPage()
  }

}
