/*
 * Shows a singleton dialog that lists three pay types as tappable rows and reports the chosen one
 * through a callback. Callers use show, which stores the callback in the object's shared field and
 * then calls showDialog; a row tap later passes that row's PayType to the stored callback and
 * calls dismissDialog. Because the object is a singleton, each show call replaces the previous
 * callback.
 */
package com.evrabex.project.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.PayType

@SuppressLint("StaticFieldLeak")
object DialogPayType : DialogBase() {

    @Composable
    override fun DialogContent() {
        // The width is two thirds of DensityUtil.widthPixels, converted to dp. The multiply
        // happens before the integer divide, so 1081 px gives 2162 / 3 = 720 px rather than 360 *
        // 2.
        Column(
            modifier = Modifier
                .width(with(DensityUtil) { widthPixels.times(2).div(3).toDp() })
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Before every row but the first, a one-dp divider is drawn, so three pay types give
            // two dividers.
            list.forEachIndexed { index, type ->
                //分割线
                if (index > 0) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                color = MaterialTheme.colorScheme.outline
                            )
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .avoidRepeatClickable {
                            // If show was never called, click is null, and a tap skips the
                            // callback but still dismisses the dialog.
                            click?.invoke(type)
                            dismissDialog()
                        }
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified leaves the drawable's own colors untinted.
                    Icon(painter = painterResource(id = type.iconId), contentDescription = null, tint = Color.Unspecified)
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = type.title,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * This order sets the row order from top to bottom.
     */
    private val list = listOf(
        PayType.YUE,
        PayType.WX,
        PayType.ZFB
    )

    private var click: ((PayType) -> Unit)? = null

    /**
     * Set the callback before showDialog so the content never reads a stale callback from an
     * earlier show.
     */
    fun show( click: (PayType) -> Unit) {
        this.click = click
        showDialog()
    }
}
