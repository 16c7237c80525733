/*
 * When the effect leaves composition, stops the view model's banner, then its announcement.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.runtime.DisposableEffectResult

class HomePageDispose(private val viewModel: HomeViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopBanner()
        viewModel.stopAnnouncement()
    }
}
