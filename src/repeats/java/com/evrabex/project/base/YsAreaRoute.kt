/*
 * Maps a navigation destination to YsAreaPage and passes it the integer "ysType" argument from the
 * back-stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.YsAreaPage

object YsAreaRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // getInt returns 0 when "ysType" is absent, so the throw happens only when the arguments
        // bundle itself is null.
        YsAreaPage(
            ysType = entry.arguments?.getInt("ysType") ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
