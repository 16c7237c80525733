/*
 * Renders BalanceInfoPage for a navigation back stack entry; the animation scope and the entry's
 * arguments go unused.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.BalanceInfoPage

object `ComposableSingletons$MainActivityKt$21` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    BalanceInfoPage()
  }
}
