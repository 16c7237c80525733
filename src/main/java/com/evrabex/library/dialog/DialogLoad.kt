/*
 * Singleton loading dialog showing a spinner beside a title. show() stores the title and starts a
 * background thread that sleeps 500 ms before setting the inherited visibility flag, so a task
 * finished by then never displays the dialog. dismiss() interrupts that pending wait and clears
 * the flag. Only the latest thread is tracked.
 */
package com.evrabex.library.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.concurrent.thread

object DialogLoad: DialogBase() {
    private var thread : Thread? = null
    /**
     * Compose state, so a new title recomposes the text even while the dialog is open.
     */
    private var title by mutableStateOf("")
    @Composable
    override fun DialogContent() {
        Row(
            modifier = Modifier.background(MaterialTheme.colorScheme.background, RoundedCornerShape(10.dp)).padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                strokeWidth = 3.dp
            )
            Spacer(Modifier.width(10.dp))
            Text(text = title, color = MaterialTheme.colorScheme.secondary, fontSize = 16.sp)
        }
    }
    fun show(title: String = "") {
        DialogLoad.title = title
        // Cancels an earlier pending wait, so repeated calls restart the 500 ms delay rather than
        // stacking several delayed shows.
        thread?.interrupt()
        // The dialog appears only after a delay; dismiss() within it interrupts the wait
        thread = thread {
            // An interrupt during the sleep throws, which skips showDialog and ends the thread
            // quietly.
            try {
                Thread.sleep(500L)
                showDialog()
            } catch (_: Exception) { }
        }
    }
    fun dismiss() {
        // Has no effect on a thread that already finished; dismissDialog still hides a dialog that
        // is already showing.
        thread?.interrupt()
        dismissDialog()
    }
}
