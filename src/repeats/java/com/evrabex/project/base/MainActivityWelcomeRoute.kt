/*
 * Shows the welcome page as a navigation destination; calling the object runs its composable
 * invoke operator.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.evrabex.project.ui.view.client.welcome.WelcomePage

object MainActivityWelcomeRoute {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        // Takes no route arguments, so the page is the same for every entry.
        WelcomePage()
    }
}
