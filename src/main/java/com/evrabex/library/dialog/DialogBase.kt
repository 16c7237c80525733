/*
 * Base for Compose dialogs whose visibility lives in a Compose state flag, so showDialog and
 * dismissDialog recompose whatever calls DialogPage. Subclasses supply only DialogContent, and
 * DialogPage must be part of the composition for the flag to have any visible effect.
 */
package com.evrabex.library.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evrabex.library.utils.CompositionLocal

abstract class DialogBase {
    /**
     * Held as Compose state so that reads in DialogPage recompose when the flag changes.
     */
    private val showState = mutableStateOf(false)
    var show: Boolean
        get() = showState.value
        set(value) {
            showState.value = value
        }
    fun showDialog() { show = true }
    fun dismissDialog() { show = false }
    @Composable
    fun DialogPage(
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        usePlatformDefaultWidth: Boolean = true,
    ) {
        // Emits nothing while the flag is false; a back press or outside click, when allowed by
        // the properties, clears the flag.
        if (show) Dialog(
            onDismissRequest = { dismissDialog() },
            properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth = usePlatformDefaultWidth)
        ) {
            CompositionLocal { DialogContent() }
        }
    }
    @Composable
    abstract fun DialogContent()
}
