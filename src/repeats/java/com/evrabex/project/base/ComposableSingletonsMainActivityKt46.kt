/*
 * Holds one animated navigation content lambda that ignores the back stack entry and renders
 * ShopImageInfoPage with no arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.ShopImageInfoPage

internal object ComposableSingletonsMainActivityKt46 {
  @JvmField
  val lambda50: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopImageInfoPage()
  }

}
