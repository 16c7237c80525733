/*
 * Maps a navigation destination to the shop main page for an integer mart id.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.shop.ShopMainPage

object ShopMainRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // A missing "martId" key is read as 0, so the exception is thrown only when the entry has
        // no arguments bundle.
        ShopMainPage(
            martId = entry.arguments?.getInt("martId") ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
