/*
 * Navigation destination body that reads a child title and id from the entry's arguments and
 * passes them to CategoryThirdGoodsPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.category.CategoryThirdGoodsPage

val mainActivityLambda13: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val channelTitle = argument.getString("category_child_title", "")
    val channelID = argument.getInt("category_child_id", -1)
    CategoryThirdGoodsPage(channelTitle, channelID)
}
