/*
 * Reads title and content from the entry's arguments and passes them to AnnouncementInfoPage,
 * failing with an exception when no bundle exists.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.other.AnnouncementInfoPage

val lambda7: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val title: String = argument.getString("title", "")
    val content: String = argument.getString("content", "")
    AnnouncementInfoPage(title, content)
}
