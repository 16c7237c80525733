/*
 * Shows a picker for three ShopApplyTypes values (SMALL, THAT_PERSON and ENTERPRISE) as a
 * DialogBase singleton. It follows the same flow as the other picker dialogs: show saves the
 * callback in the click field, then opens the dialog. DialogContent draws one text row per type
 * with dividers between them. A tap hands that row's type to click and then dismisses the dialog.
 * This panel spans the full screen width rather than a fraction of it.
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
import com.evrabex.project.config.ShopApplyTypes

object DialogShopApplyType : DialogBase() {

    /**
     * One slot shared by all callers of this object; the latest show call overwrites it, and a tap
     * reads whatever callback is stored at that moment.
     */
    private var click: ((ShopApplyTypes) -> Unit)? = null

    /**
     * The callback must be stored before showDialog, because the rows read click when they are
     * tapped, not when they are drawn.
     */
    fun show(click: ((ShopApplyTypes) -> Unit)) {
        this.click = click
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        // Uses DensityUtil.widthPixels undivided, so the panel takes the whole screen width
        // converted to dp; for example, 1080 px stays 1080 px before conversion.
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels))
                .background(color = MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = ShopApplyTypes.SMALL.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        // Reports the choice first and only then calls dismissDialog, so the
                        // caller's code runs while the dialog is still open.
                        click?.invoke(ShopApplyTypes.SMALL)
                        dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // A half-dp outline-coloured rule between the first and second options; a matching one
            // at the next divider separates the second and third.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            Text(
                text = ShopApplyTypes.THAT_PERSON.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        click?.invoke(ShopApplyTypes.THAT_PERSON)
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
                text = ShopApplyTypes.ENTERPRISE.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        // The last option uses the same invoke-then-dismiss order; adding a fourth
                        // type means repeating a Spacer and Text pair like these.
                        click?.invoke(ShopApplyTypes.ENTERPRISE)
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
