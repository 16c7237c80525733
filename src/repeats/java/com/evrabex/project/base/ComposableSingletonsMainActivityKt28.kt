/*
 * Renders InvitationCodePage for a navigation back stack entry, taking no arguments from it and
 * not using the animation scope.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.InvitationCodePage

object `ComposableSingletons$MainActivityKt$28` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    InvitationCodePage()
  }
}
