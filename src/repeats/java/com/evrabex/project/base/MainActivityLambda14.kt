/*
 * Navigation destination body that reads the same channel_title and channel_id keys as
 * mainActivityLambda11 and shows CategoryGoodsPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.category.CategoryGoodsPage

val mainActivityLambda14: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val channelTitle = argument.getString("channel_title", "")
    val channelID = argument.getInt("channel_id", -1)
    CategoryGoodsPage(channelTitle, channelID)
}
