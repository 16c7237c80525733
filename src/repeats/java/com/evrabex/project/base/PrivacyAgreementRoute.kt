/*
 * Maps a navigation destination to a web view that loads the signing URL stored in the app's
 * shared public data.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.YsSignWeb

object PrivacyAgreementRoute: TempRoute {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // If shopApply or its signurl is null, this destination composes nothing.
        val url = MyApp.instance.publicData.shopApply?.signurl
        url?.let {
            YsSignWeb(it)
        }
    }
}
