/*
 * Reads mobile from the entry's arguments and hands it to ForgetPasswordPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.ForgetPasswordPage

val lambda14: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val mobile: String = argument.getString("mobile", "")
    ForgetPasswordPage(mobile)
}
