/*
 * Maps a navigation destination to the account-association screen: invoke composes
 * AccountAssociationPage directly, so nothing from the back-stack entry's arguments affects what
 * is shown.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.AccountAssociationPage

object AccountAssociationRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        AccountAssociationPage()
    }
}
