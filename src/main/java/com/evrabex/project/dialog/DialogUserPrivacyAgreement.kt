/*
 * Shows a modal consent dialog for the user privacy policy and the merchant service agreement,
 * built on DialogBase. show stores the two callbacks in the singleton's fields and then opens the
 * dialog, so DialogContent reads whatever the latest call supplied. Tapping either linked title in
 * the body navigates to its page and closes the dialog. The two bottom buttons run the matching
 * callback and then close it; agreeing also writes a flag to DataStore.
 */
package com.evrabex.project.dialog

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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DialogUserPrivacyAgreement : DialogBase() {
    /**
     * Held on the singleton, so they stay set after dismissal until the next show call replaces
     * them; null until show runs, and the ?.invoke calls then do nothing.
     */
    var disagreeClick: (() -> Unit)? = null
    var agreeClick: (() -> Unit)? = null

    /**
     * Callbacks must be assigned before showDialog so the buttons never run callbacks from an
     * earlier show.
     */
    fun show(disagreeClick: () -> Unit, agreeClick: () -> Unit) {
        this.disagreeClick = disagreeClick
        this.agreeClick = agreeClick
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        Column(
            Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels * 4 / 5))
                .background(
                    MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(20.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                "服务协议和隐私政策",
                Modifier
                    .fillMaxWidth()
                    .weight(400f, false),
                MaterialTheme.colorScheme.secondary,
                16.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(10.dp))
            Text(
                "感谢您信任并下载使用日夜购App。",
                Modifier.fillMaxWidth(),
                MaterialTheme.colorScheme.secondary,
                14.sp,
            )
            Spacer(Modifier.height(10.dp))
            val textMsg: AnnotatedString = buildAnnotatedString {
                append("我们非常重视您的个人信息和隐私保护，未经您的授权，我们不会向任何第三方提供您的个人信息。您在使用日夜购收款服务时，为了保障您的账户和资金安全，我们需要您授权银行卡卡号、姓名、身份证号码、银行预留手机号以及店铺信息。为了保障向您提供的服务安全稳定运行，我们还需获取您使用的设备硬件信息、设备型号、IP地址、高德地图定位等信息。如不同意相关授权，以上服务有可能无法正常使用。\n\n")
                append("请您在使用日夜购App前点击查看完整版")
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append("《用户隐私政策》")
                }
                append("和")
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append("《日夜购商户注册及服务协议》")
                }
                append("，并确认是否同意。如您同意，请点击“同意”开始接受我们的服务")
            }
            // Hit testing uses raw character offsets into textMsg, not annotations. Counted back
            // from the end, the closing sentence is 30 characters, the second title the 14 before
            // it, then the one-character conjunction and the 8-character first title. Editing any
            // text after a title changes these offsets.
            ClickableText(
                textMsg,
                onClick = { index ->
                    // The two linked titles are located by their offsets from the end of the text
                    if (index in (textMsg.length - 44)..(textMsg.length - 30)) {
                        // The later title in the text opens the merchant agreement page.
                        MyApp.instance.nav.navigate("shopPrivacyAgreementPage")
                        dismissDialog()
                    }
                    if (index in (textMsg.length - 53)..(textMsg.length - 45)) {
                        // The earlier title in the text opens the privacy policy page.
                        MyApp.instance.nav.navigate("privacyAgreementPage")
                        dismissDialog()
                    }
                },
            )
            Spacer(Modifier.height(10.dp))
            // A 1 dp outline-coloured line separates the body from the buttons.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            Row(
                Modifier.height(34.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                Btn(
                    {
                        disagreeClick?.invoke()
                        dismissDialog()
                    }, Modifier.weight(1f), "不同意"
                )
                // The vertical divider between the two buttons has a width of
                // DensityUtil.toDp(0.5f).
                Spacer(
                    Modifier
                        .width(DensityUtil.toDp(0.5f))
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.outline)
                )
                Btn({
                    agreeClick?.invoke()
                    // Launched in GlobalScope, so the DataStore write is not tied to the dialog
                    // and does not hold up dismissDialog.
                    GlobalScope.launch {
                        DataStoreUtils.putValue("user_privacy_agreement", false)
                    }
                    dismissDialog()
                }, Modifier.weight(1f), "同意")
            }
        }
    }

    @Composable
    fun Btn(onClick: () -> Unit, modifier: Modifier, title: String) {
        // The defaultMinSize call lowers the Material button minimum size so the button fits the
        // 34 dp row. Its transparent container and RectangleShape make the two buttons look like
        // flat halves of the bar.
        Button(onClick, Modifier.fillMaxSize().then(modifier).defaultMinSize(1.dp, 1.dp), shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            contentPadding = PaddingValues(0.dp, 5.dp),
            content = {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            })
    }
}
