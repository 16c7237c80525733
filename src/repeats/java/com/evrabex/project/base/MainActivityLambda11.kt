/*
 * Navigation destination body that pulls a title and a numeric id from the entry's arguments and
 * shows CategoryGoodsPage with them.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.category.CategoryGoodsPage

val mainActivityLambda11: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val channelTitle = argument.getString("channel_title", "")
    val channelID = argument.getInt("channel_id", -1)
    CategoryGoodsPage(channelTitle, channelID)
}
