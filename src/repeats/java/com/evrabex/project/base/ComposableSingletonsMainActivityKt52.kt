/*
 * Provides navigation content that passes the integer status argument of the back stack entry to
 * ShopOrderListPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.ShopOrderListPage

internal object ComposableSingletonsMainActivityKt52 {
  @JvmField
  val lambda56: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    ShopOrderListPage(requireNotNull(it.arguments).getInt("status"))
  }

}
