/*
 * Presents a choice of four settlement types in a dialog and reports the picked one to the caller.
 * A caller passes a callback to show, which keeps it in the object's single shared field and then
 * opens the dialog through the base class. DialogContent draws the options as stacked, full-width
 * text rows separated by thin lines. Tapping a row passes that row's type to the stored callback
 * and then closes the dialog.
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
import com.evrabex.project.config.SettlementType

/**
 * A singleton, so every caller shares one dialog and one stored callback.
 */
object DialogSettlementType : DialogBase() {

    /**
     * Stays set after the dialog closes and is overwritten by the next show call. It is null until
     * show first runs.
     */
    private var click: ((SettlementType) -> Unit)? = null

    fun show(click: (SettlementType) -> Unit) {
        // The callback has to be stored before showDialog runs so that taps on the rows already
        // find it.
        this.click = click
        super.showDialog()
    }

    @Composable
    override fun DialogContent() {
        // The width is the screen width in pixels converted to dp, so the panel spans the display
        // rather than wrapping its content.
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row's label comes from the enum's title, so the text follows SettlementType and
            // not this dialog.
            Text(
                text = SettlementType.PRIVATE.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        // The safe call means a tap made while no callback is stored still closes
                        // the dialog and reports nothing.
                        click?.invoke(SettlementType.PRIVATE)
                        // Closes only after the callback returns, so the callback runs while the
                        // dialog is still open.
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // 分割线
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            // Same tap handling as the row above, reporting PUBLIC.
            Text(
                text = SettlementType.PUBLIC.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(SettlementType.PUBLIC)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // 分割线
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            // Same tap handling, reporting PUBLIC_PASSBOOK.
            Text(
                text = SettlementType.PUBLIC_PASSBOOK.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(SettlementType.PUBLIC_PASSBOOK)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // 分割线
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            // The last row has no divider below it, so the panel ends on this row.
            Text(
                text = SettlementType.UNIT_SETTLEMENT.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(SettlementType.UNIT_SETTLEMENT)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
