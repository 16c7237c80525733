/*
 * Reads a goodsId from the back stack entry's arguments and passes it to
 * ShopGoodsNavControllerPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsNavControllerPage

val lambda59: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val goodsId = argument.getInt("goodsId", -1)
    ShopGoodsNavControllerPage(goodsId)
}
