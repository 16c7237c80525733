/*
 * Holds composable destination content that shows ShopGoodsMagListPage without reading anything
 * from the back stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsMagListPage

val lambda57: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopGoodsMagListPage()
}
