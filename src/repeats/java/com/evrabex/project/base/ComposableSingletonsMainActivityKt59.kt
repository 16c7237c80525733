/*
 * Holds composable destination content that shows ReceiptCodePage and reads nothing from the back
 * stack entry.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.ReceiptCodePage

val lambda62: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    ReceiptCodePage()
}
