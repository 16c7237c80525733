/*
 * Navigation destination body that reads the mobile argument from the back stack entry and passes
 * it to RegisterPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.RegisterPage

val mainActivityLambda2: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val mobile = argument.getString("mobile", "")
    RegisterPage(mobile)
}
