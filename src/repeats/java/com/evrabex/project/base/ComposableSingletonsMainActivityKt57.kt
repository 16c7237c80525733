/*
 * Holds composable destination content that shows ShopGoodsTypePage and reads nothing from the
 * back stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsTypePage

val lambda60: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopGoodsTypePage()
}
