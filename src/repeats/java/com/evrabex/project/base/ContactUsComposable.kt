/*
 * Supplies a navigation destination body that renders the contact-us page with a bundle captured
 * when this holder is built.
 */
package com.evrabex.project.base

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.ContactUsPage

/**
 * Each back stack entry renders with this same bundle, since the lambda never reads its entry
 * argument.
 */
class ContactUsComposable(private val savedInstanceState: Bundle?) {

    // Navigation destination content for the contact-us screen
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        ContactUsPage(savedInstanceState)
    }
}
