/*
 * Shows a one-message confirmation dialog with an optional cancel button and an OK button. Callers
 * use show, which stores the message, the cancel flag and the callback in this shared singleton
 * and then asks the base class to display it. DialogContent reads those values when it is
 * composed. Because all state lives in one object, a second show replaces the first call's message
 * and callback. Btn draws the buttons as flat, transparent cells of equal weight, split by thin
 * divider lines.
 */
package com.evrabex.library.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrabex.library.utils.DensityUtil

object DialogTitle: DialogBase() {
    /**
     * Plain field, not state: it is read only inside the OK click lambda, so changing it needs no
     * recomposition.
     */
    var okClick: (() -> Unit)? = null
    /**
     * Backed by Compose state, so assigning it in show makes an already-composed DialogContent
     * recompose with the new text.
     */
    var content: String by mutableStateOf("")
    var showCancel: Boolean by mutableStateOf(true)

    /**
     * The fields are assigned before showDialog, so the first composition already sees this call's
     * message, flag and callback. With the defaults, the dialog shows a cancel button and an OK
     * button that only closes it.
     */
    fun show(content: String, showCancel: Boolean = true, okClick: (() -> Unit)? = null) {
        DialogTitle.content = content
        DialogTitle.showCancel = showCancel
        DialogTitle.okClick = okClick
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        // With widthPixels at 1080, the width is 1080 * 4 / 5 = 864 pixels before conversion to
        // dp.
        Column(
            modifier = Modifier
                // dialog takes a fixed fraction of the screen width
                .width(with(DensityUtil) { (widthPixels * 4 / 5).toDp() })
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            // Hairline divider between the message and the buttons; its thickness goes through the
            // same DensityUtil conversion as the width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(DensityUtil) { 0.5f.toDp() })
                    .background(MaterialTheme.colorScheme.outline)
            )
            Row(
                modifier = Modifier
                    .height(45.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Without cancel, the OK button is the only weighted child and takes the whole
                // row. With cancel, weight 1f each gives two halves around the vertical divider.
                if (showCancel) {
                    // Cancel only dismisses the dialog; okClick is not called.
                    Btn(onClick = { dismissDialog() }, modifier = Modifier.weight(1f), title = "取消")
                    Spacer(
                        modifier = Modifier
                            .width(with(DensityUtil) { 0.5f.toDp() })
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.outline)
                    )
                }
                // okClick runs after the dismiss, so a dialog it shows at once stays open. A null
                // callback only closes the dialog.
                Btn(onClick = { dismissDialog();okClick?.invoke() }, modifier = Modifier.weight(1f), title = "确定")
            }
        }
    }

    @Composable
    fun Btn(onClick: () -> Unit, modifier: Modifier, title: String) {
        // The caller's modifier carries the Row weight, and fillMaxSize makes each button fill its
        // share of the 45.dp row. Transparent colors and zero padding leave only the label
        // visible.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxSize()
                .then(modifier)
                .defaultMinSize(minWidth = 35.dp, minHeight = 20.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                Color.Transparent
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        ) {
            Text(text = title, color = MaterialTheme.colorScheme.secondary, fontSize = 15.sp)
        }
    }
}
