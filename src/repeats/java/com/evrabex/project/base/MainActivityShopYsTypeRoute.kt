/*
 * Reads the channel and category ids from the back stack entry's arguments and opens the
 * ShopYsType page with them.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.evrabex.project.ui.view.client.shop.ShopYsTypePage

object MainActivityShopYsTypeRoute {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        // If the entry has no arguments bundle, requireNotNull throws before the page is composed.
        val args = requireNotNull(navBackStackEntry.arguments)
        // Any key not in the bundle defaults to -1.
        ShopYsTypePage(
            channelId = args.getInt("channel_id", -1),
            categoryId = args.getInt("category_id", -1),
        )
    }
}
