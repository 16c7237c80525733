/*
 * Maps a navigation destination to the address list and passes it a boolean read from the
 * back-stack entry's arguments.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.AddressListPage

object AddressListRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // A missing "type" key gives false, so the exception is thrown only when the entry has no
        // arguments bundle at all.
        AddressListPage(
            isCreate = entry.arguments?.getBoolean("type", false) ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
