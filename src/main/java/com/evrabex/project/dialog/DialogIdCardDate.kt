/*
 * Shows a dialog with four IdCardTime choices as tappable, centred rows split by thin divider
 * lines, and passes the chosen value to a caller-supplied callback. The calling code calls show,
 * which saves the callback in the shared click field before calling showDialog. DialogContent then
 * builds the rows, and each row's handler reads click when it is tapped. A tap runs the callback
 * with that row's constant and then calls dismissDialog. Because this is a singleton object, the
 * one click field is shared by every showing of the dialog.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.evrabex.project.config.IdCardTime

object DialogIdCardDate : DialogBase() {

    @JvmField
    var click: ((IdCardTime) -> Unit)? = null

    /**
     * The callback must be stored before showDialog runs, so the rows built by DialogContent
     * already read the new callback.
     */
    fun show(click: (IdCardTime) -> Unit) {
        this.click = click
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        // The column is as wide as DensityUtil.widthPixels passed through DensityUtil.toDp, on the
        // theme background with 4 dp rounded corners.
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels))
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row fills the width, and its 10 dp vertical padding is applied after the
            // clickable modifier, so the padding is part of the tap area.
            Text(
                text = IdCardTime.FIVE_YEAR.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        // The safe call skips the callback when click is null but still lets
                        // dismissDialog run.
                        click?.invoke(IdCardTime.FIVE_YEAR)
                        // The callback runs before dismissDialog, so it is called while the dialog
                        // is still shown.
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // A 0.5 dp line in the outline colour separates two rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            Text(
                text = IdCardTime.TEN_YEAR.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(IdCardTime.TEN_YEAR)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            Text(
                text = IdCardTime.TWENTY_YEAR.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(IdCardTime.TWENTY_YEAR)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            // The last row has no divider after it.
            Text(
                text = IdCardTime.LONG_YEAR.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(IdCardTime.LONG_YEAR)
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
