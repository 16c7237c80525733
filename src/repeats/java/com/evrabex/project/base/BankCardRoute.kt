/*
 * Maps a navigation destination to the bank card page and supplies the "bank_card" string argument
 * to it.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.set.BankCardPage

object BankCardRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Only a missing arguments bundle throws here; a missing key passes null to isCreate.
        BankCardPage(
            isCreate = requireNotNull(entry.arguments).getString("bank_card")
        )
    }
}
