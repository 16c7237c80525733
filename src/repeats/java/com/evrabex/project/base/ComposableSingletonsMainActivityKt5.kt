/*
 * Holds one animated navigation content lambda that ignores the back stack entry and renders
 * UpdateMobilePage with no arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.UpdateMobilePage

internal object ComposableSingletonsMainActivityKt5 {
  @JvmField
  val lambda13: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    UpdateMobilePage()
  }

}
