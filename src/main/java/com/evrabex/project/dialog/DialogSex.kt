/*
 * Shows a picker offering two Sex values, MAN and GIRL, built on DialogBase as a singleton object.
 * show stores the caller's callback in the shared click field, then calls showDialog.
 * DialogContent draws a column with one text row per value, separated by a thin divider. Tapping a
 * row passes that value to click and then calls dismissDialog.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Sex

object DialogSex : DialogBase() {

    /**
     * Held on the object, so every caller shares this one slot and each call to show replaces the
     * previous callback. It is nullable only because nothing has been stored before the first
     * show; DialogContent reads it with a safe call.
     */
    private var click: ((Sex) -> Unit)? = null

    /**
     * Stores the callback before calling showDialog, so the content already has its target when it
     * is drawn.
     */
    fun show(click: ((Sex) -> Unit)) {
        this.click = click
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        // The panel is one third of the screen's pixel width, converted to dp; for example, a
        // widthPixels of 1080 gives 360 px before conversion.
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels / 3))
                .background(color = MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = Sex.MAN.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        // The callback runs before dismissDialog, so if it throws, the dismiss is
                        // not reached.
                        click?.invoke(Sex.MAN)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // A 0.5 dp full-width line in the outline colour that divides the two options.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            Text(
                text = Sex.GIRL.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(Sex.GIRL)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
