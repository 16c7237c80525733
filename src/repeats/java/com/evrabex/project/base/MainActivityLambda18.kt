/*
 * Navigation destination body that renders CollectGoodsPage and ignores the back stack entry it
 * receives.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.mine.CollectGoodsPage

val mainActivityLambda18: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    CollectGoodsPage()
}
