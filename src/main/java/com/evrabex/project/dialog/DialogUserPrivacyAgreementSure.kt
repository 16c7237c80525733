/*
 * A singleton confirmation dialog that appears when the user refuses the privacy agreement and
 * offers two choices. show stores two callbacks on the object and then calls showDialog.
 * DialogContent, which overrides DialogBase, draws a title, a message, a divider and a row of two
 * equal-width buttons built by Btn. Each button runs its stored callback, if one is set, and then
 * calls dismissDialog. Because the callbacks live on the shared object, each call to show replaces
 * the pair from the previous call.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil

object DialogUserPrivacyAgreementSure : DialogBase() {

    //disagree
    private var disagreeClick: (() -> Unit)? = null

    //再次查看协议
    private var agreeClick: (() -> Unit)? = null

    /**
     * Both callbacks are assigned before showDialog so that the buttons composed afterwards invoke
     * this call's pair and not a stale one.
     */
    fun show(disagreeClick: () -> Unit, agreeClick: () -> Unit) {
        this@DialogUserPrivacyAgreementSure.disagreeClick = disagreeClick
        this@DialogUserPrivacyAgreementSure.agreeClick = agreeClick
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        // The width is four fifths of DensityUtil.widthPixels, converted to dp; for example, 1080
        // px gives 864 px before conversion. Integer division drops any remainder.
        Column(
            Modifier
                .width(with(DensityUtil) { (DensityUtil.widthPixels * 4 / 5).toDp() })
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(14.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // As the Column's only weighted child with fill set to false, the title is measured
            // after the other children and may use at most the leftover height without being
            // stretched to fill it.
            Text("温馨提示", Modifier.fillMaxWidth().weight(400f, false), MaterialTheme.colorScheme.secondary, 16.sp,
                textAlign = TextAlign.Center)
            Spacer(Modifier.height(10.dp))
            Text("请放心，示例商城将严格按照协议及政策为您提供服务，坚决保障您的隐私信息安全，" +
                    "如您确实不同意协议及政策，将无法继续使用示例商城App。",
                Modifier.fillMaxWidth(), MaterialTheme.colorScheme.secondary, 13.sp)
            Spacer(Modifier.height(10.dp))
            // This full-width Spacer, 1 dp high with the outline colour, draws the divider above
            // the buttons.
            Spacer(Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outline))
            Row(
                Modifier.height(34.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                // The callback runs before dismissDialog. If the callback is null it is skipped,
                // and the dialog still closes.
                Btn({
                    disagreeClick?.invoke()
                    dismissDialog()
                }, Modifier.weight(1f), "不同意")
                // A 0.5 px line, converted to dp, that fills the row height and separates the two
                // equal-weight buttons.
                Spacer(Modifier
                    .width(with(DensityUtil) { 0.5f.toDp() })
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.outline))
                Btn({
                    agreeClick?.invoke()
                    dismissDialog()
                }, Modifier.weight(1f), "重新阅读")
            }
        }
    }


    /**
     * Applies fillMaxSize before the caller's modifier. defaultMinSize of 1 dp replaces Button's
     * usual minimum size so the button can fit the 34 dp row. The button uses a transparent
     * rectangular container with 5 dp of vertical content padding.
     */
    @Composable
    fun Btn(onClick: () -> Unit,
            modifier: Modifier,
            title: String) {
        Button(
            onClick,
            Modifier
                .fillMaxSize()
                .then(modifier)
                .defaultMinSize(1.dp, 1.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            contentPadding = PaddingValues(0.dp, 5.dp),
        ) {
            Text(title, color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
    }

}
