/*
 * Shows the pay password update page as a navigation destination, with no route arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.evrabex.project.ui.view.client.welcome.UpdatePayPasswordPage

object MainActivityUpdatePayPasswordRoute {
    /**
     * Composed by navigation each time this destination is shown.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        UpdatePayPasswordPage()
    }
}
