/*
 * Renders RechargePage for a navigation back stack entry; the animation scope and the entry's
 * arguments go unused.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.RechargePage

object `ComposableSingletons$MainActivityKt$24` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    RechargePage()
  }
}
