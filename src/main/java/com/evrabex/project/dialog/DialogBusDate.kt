/*
 * A singleton dialog that lists five BusinessTime choices as tappable rows and reports the chosen
 * one. show stores the caller's callback in the shared click field and then calls showDialog.
 * DialogContent draws the rows, and each row's handler passes its constant to that callback before
 * calling dismissDialog. Because click lives on an object, it stays set between showings, and each
 * show call replaces it.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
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
import com.evrabex.project.config.BusinessTime

object DialogBusDate : DialogBase() {
    /**
     * JvmField exposes this as a plain public field to Java callers. When it is null, the safe
     * call in each row skips the callback and the tap only dismisses the dialog.
     */
    @JvmField
    var click: ((BusinessTime) -> Unit)? = null

    /**
     * The callback is assigned before showDialog, so it is already in place when the dialog is
     * requested.
     */
    fun show(click: (BusinessTime) -> Unit) {
        this.click = click
        showDialog()
    }


    @Composable
    override fun DialogContent() {
        // The column takes its width from DensityUtil.widthPixels converted with DensityUtil.toDp.
        // Its background uses 4dp rounded corners, and the rows stack from the top, divided by
        // thin Spacers.
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The clickable modifier comes before padding, so the 10dp vertical padding falls
            // inside the tap area. Each full-width row is therefore about 20dp taller than its
            // text for touch purposes.
            Text(
                text = BusinessTime.ONE_YEAR.title,
                modifier = Modifier.fillMaxWidth()
                    .avoidRepeatClickable {
                        // The selection is delivered before dismissDialog, so the callback runs
                        // while the dialog is still showing.
                        click?.invoke(BusinessTime.ONE_YEAR)
                        dismissDialog()
                    }.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // A 0.5dp full-width line in the outline color acts as a divider between neighbouring
            // rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5f.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            // This row follows the same pattern as the first. Any new option needs its own
            // invoke-then-dismiss handler and a divider.
            Text(
                text = BusinessTime.TEN_YEAR.title,
                modifier = Modifier.fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(BusinessTime.TEN_YEAR)
                        dismissDialog()
                    }.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5f.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            // This row reports TWENTY_YEAR, with the same invoke-then-dismiss order.
            Text(
                text = BusinessTime.TWENTY_YEAR.title,
                modifier = Modifier.fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(BusinessTime.TWENTY_YEAR)
                        dismissDialog()
                    }.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5f.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            // This row reports THIRTY_YEAR, with the same invoke-then-dismiss order.
            Text(
                text = BusinessTime.THIRTY_YEAR.title,
                modifier = Modifier.fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(BusinessTime.THIRTY_YEAR)
                        dismissDialog()
                    }.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5f.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )

            // The last row has no divider after it, so the list ends without a trailing line.
            Text(
                text = BusinessTime.LONG_YEAR.title,
                modifier = Modifier.fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(BusinessTime.LONG_YEAR)
                        dismissDialog()
                    }.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
