/*
 * Pulls goodsId and jsonStrSpace from the entry's arguments, throwing if the bundle is absent, and
 * passes both to ShopGoodsSpecPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsSpecPage

val lambda61: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val goodsId = argument.getInt("goodsId", -1)
    val jsonStrSpace: String = argument.getString("jsonStrSpace", "")
    ShopGoodsSpecPage(goodsId, jsonStrSpace)
}
