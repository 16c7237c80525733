/*
 * Maps a navigation destination to the address page and forwards the "address" string argument to
 * it.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.AddressPage

object AddressRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // requireNotNull throws when the entry has no arguments bundle, while a missing key passes
        // null to AddressPage.
        AddressPage(
            type = requireNotNull(entry.arguments).getString("address")
        )
    }
}
