/*
 * Holds the same destination content as lambda57, showing ShopGoodsMagListPage and ignoring the
 * back stack entry's arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsMagListPage

val lambda58: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopGoodsMagListPage()
}
