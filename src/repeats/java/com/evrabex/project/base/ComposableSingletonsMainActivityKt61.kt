/*
 * Destination content that displays ShopInfoChangePage; the back stack entry and its arguments go
 * unused here.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.ShopInfoChangePage

val lambda64: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ShopInfoChangePage()
}
