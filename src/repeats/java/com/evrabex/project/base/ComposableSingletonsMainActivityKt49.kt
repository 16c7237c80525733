/*
 * Provides navigation content that passes the integer status argument of the back stack entry to
 * UpdateImagePage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.UpdateImagePage

internal object ComposableSingletonsMainActivityKt49 {
  @JvmField
  val lambda53: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    UpdateImagePage(requireNotNull(it.arguments).getInt("status"))
  }

}
