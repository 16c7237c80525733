package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.LogisticsPage

object `ComposableSingletons$MainActivityKt$26` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    // The route must carry arguments; a missing bundle is an error
    val argument = requireNotNull(it.arguments)
    // Bundle.getString falls back to an empty string when the key is absent or null.
    val expressNumber = argument.getString("expressNumber", "")
    LogisticsPage(expressNumber)
  }
}
