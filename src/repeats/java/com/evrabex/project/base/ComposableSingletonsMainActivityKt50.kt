/*
 * Holds one animated navigation content lambda that ignores the back stack entry and renders
 * UpdateShopTypePage with no arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.UpdateShopTypePage

internal object ComposableSingletonsMainActivityKt50 {
  @JvmField
  val lambda54: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    UpdateShopTypePage()
  }

}
