/*
 * Maps a navigation destination to the goods detail page, which is chosen by an integer goods id
 * taken from the back-stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.shop.GoodsInfoPage

object GoodsInfoRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Bundle.getInt returns 0 when "goodsId" is missing, so the throw is reached only when the
        // arguments bundle is null.
        GoodsInfoPage(
            goodsId = entry.arguments?.getInt("goodsId") ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
