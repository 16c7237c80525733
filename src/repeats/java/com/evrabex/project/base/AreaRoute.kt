/*
 * Maps a navigation destination to the area screen: invoke composes AreaPage without reading any
 * parameters from the back-stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.AreaPage

object AreaRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        AreaPage()
    }
}
