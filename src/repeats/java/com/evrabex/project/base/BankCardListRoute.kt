/*
 * Maps a navigation destination to the bank card list: invoke composes BankCardListPage and takes
 * no values from the back-stack entry's arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.BankCardListPage

object BankCardListRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        BankCardListPage()
    }
}
