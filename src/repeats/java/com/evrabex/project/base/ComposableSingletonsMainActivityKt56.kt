/*
 * Destination content that shows NavControllerPage and, only while its entry is in the CREATED
 * state, sets how the status bar icons appear.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.main.NavControllerPage

val lambda6: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    // Status bar icons follow the system theme when the entry is first created
    if (it.lifecycle.currentState == Lifecycle.State.CREATED) {
        // In a dark system theme this assigns false; when no insets controller is returned, the
        // assignment is skipped and the status bar keeps its current appearance.
        ViewCompat.getWindowInsetsController(LocalView.current)?.isAppearanceLightStatusBars =
            !isSystemInDarkTheme()
    }
    NavControllerPage()
}
