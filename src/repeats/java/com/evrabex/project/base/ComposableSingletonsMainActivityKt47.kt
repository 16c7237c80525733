/*
 * Holds one animated navigation content lambda that ignores the back stack entry and renders
 * ShopInfoUpdatePage with no arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.ShopInfoUpdatePage

internal object ComposableSingletonsMainActivityKt47 {
  @JvmField
  val lambda51: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopInfoUpdatePage()
  }

}
