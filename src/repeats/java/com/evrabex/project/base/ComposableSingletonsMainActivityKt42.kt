/*
 * Provides the navigation content for the order-commit screen: it reads the goods and goodsSpec
 * strings from the back stack entry's arguments and passes them to CommitOrderPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.shop.CommitOrderPage

internal object ComposableSingletonsMainActivityKt42 {
  /**
   * requireNotNull throws IllegalArgumentException if the entry has no arguments bundle; a missing
   * key gives the empty default instead of null.
   */
  @JvmField
  val lambda47: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    val argument = requireNotNull(it.arguments)
    val goods = argument.getString("goods", "")
    val goodsSpec = argument.getString("goodsSpec", "")
    CommitOrderPage(goods, goodsSpec)
  }

}
