/*
 * Shows the goods search page as a navigation destination; calling the object runs its composable
 * invoke operator.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.evrabex.project.ui.view.client.other.SearchGoodsPage

object MainActivitySearchGoodsRoute {

    /**
     * Takes no route arguments, so this screen looks the same whatever back stack entry opens it.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        SearchGoodsPage()
    }
}
