/*
 * Holds one animated navigation content lambda that ignores the back stack entry and renders
 * UpdateShopTypeImagePage, passing it no arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.UpdateShopTypeImagePage

internal object ComposableSingletonsMainActivityKt51 {
  @JvmField
  val lambda55: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    UpdateShopTypeImagePage()
  }

}
