/*
 * Lets the user choose between two shop application types and passes the choice to a
 * caller-supplied callback. `show` stores the callback in this singleton and then opens the
 * dialog. `DialogContent` draws two tappable rows with a thin divider between them. Each tap calls
 * the stored callback with its row's type and then dismisses the dialog. The callback stays held
 * by the object after dismissal until the next `show` replaces it.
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
import com.evrabex.project.config.ShopApplyTypes

object DialogShopApplyType2: DialogBase() {
    /**
     * Callback read by both rows at tap time. It is null until the first `show`, and while null a
     * tap only dismisses the dialog.
     */
    @JvmField
    var click:((shopType: ShopApplyTypes?)-> Unit)? = null

    fun show(click:(shopType: ShopApplyTypes?)-> Unit){
        // Assigned before `showDialog` so the rows built by that call invoke this callback rather
        // than one left from an earlier showing.
        this.click = click
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = ShopApplyTypes.THAT_PERSON.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable { click?.invoke(ShopApplyTypes.THAT_PERSON);dismissDialog() }
                    .padding(vertical = 10.dp, horizontal = 0.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // A 0.5 dp line in the outline colour separating the two choices.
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
                    .avoidRepeatClickable { click?.invoke(ShopApplyTypes.ENTERPRISE);dismissDialog() }
                    .padding(vertical = 10.dp, horizontal = 0.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

        }
    }
}
