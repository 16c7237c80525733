/*
 * Renders CodePrivacyAgreementPage for a navigation back stack entry, with no arguments taken from
 * it and no use of the animation scope.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.CodePrivacyAgreementPage

object `ComposableSingletons$MainActivityKt$23` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    CodePrivacyAgreementPage()
  }
}
