/*
 * Provides navigation content that passes the integer status argument of the back stack entry to
 * UpdateInfoPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.UpdateInfoPage

internal object ComposableSingletonsMainActivityKt48 {
  @JvmField
  val lambda52: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    UpdateInfoPage(requireNotNull(it.arguments).getInt("status"))
  }

}
