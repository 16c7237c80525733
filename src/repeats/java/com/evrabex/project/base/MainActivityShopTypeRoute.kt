/*
 * Reads three integer ids from the navigation back stack entry's arguments and passes them to the
 * shop type page.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.evrabex.project.ui.view.client.shop.ShopTypePage

object MainActivityShopTypeRoute {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        // requireNotNull throws IllegalArgumentException when the entry carries no arguments
        // bundle.
        val args = requireNotNull(navBackStackEntry.arguments)
        // Any id missing from the bundle becomes -1, so a route without "category_child_id" passes
        // categoryChildId = -1.
        ShopTypePage(
            channelId = args.getInt("channel_id", -1),
            categoryId = args.getInt("category_id", -1),
            categoryChildId = args.getInt("category_child_id", -1),
        )
    }
}
