/*
 * Maps a navigation destination to the login screen: invoke composes LoginPage and reads nothing
 * from the back-stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.LoginPage

object LoginRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        LoginPage()
    }
}
