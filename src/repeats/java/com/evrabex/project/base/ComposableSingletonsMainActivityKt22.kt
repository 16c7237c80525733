/*
 * Renders WithdrawPage for a navigation back stack entry; neither the animation scope nor the
 * entry's arguments are read.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.WithdrawPage

object `ComposableSingletons$MainActivityKt$22` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    WithdrawPage()
  }
}
