/*
 * Builds a withdrawal screen in Compose with a header whose menu button submits the withdrawal,
 * the current balance, an amount field, two payment-method rows and a fixed notice. WithdrawPage
 * reads amount and payType from WithdrawViewModel and writes back by assigning amount and calling
 * updatePayType, so the view model holds the screen's input state. PayTypeItem is a stateless row
 * that only reports taps through its callback.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.util.getAmount

/**
 * Lays out the withdrawal form top to bottom, defaulting the model to the view model scoped to the
 * current owner so its values outlive recompositions.
 */
@Composable
fun WithdrawPage(model: WithdrawViewModel = viewModel()) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HeadView("提现"){
            // Submission goes through the header's menu button; the page itself does no checks on
            // amount or payType before calling withdraw.
            HeadViewMenuBtn("提现"){model.withdraw()}
        }
        Spacer(modifier = Modifier.height(10.dp))
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The balance is read straight from the app singleton's shared data rather than from
            // the view model, and is formatted by getAmount.
            Text(MyApp.instance.publicData.balance.total_amount.getAmount(), color = MaterialTheme.colorScheme.secondary, fontSize = 30.sp)
            Spacer(modifier = Modifier.height(5.dp))
            Text("账户余额(元)", color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.height(30.dp))
        // Keystrokes that fail the number check are dropped, so the field keeps its previous text:
        // typing "12.5" stores each step, while "12a" leaves amount at "12".
        BasicTextField(
            value = model.amount,
            // Only accept blank input or input that parses as a number
            onValueChange = {if (it.isBlank() || it.toFloatOrNull() != null) {model.amount = it}},
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(15.dp),
            textStyle = TextStyle(color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        ) { innerTextField ->
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.mipmap.tixian),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(10.dp))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
                    // The hint is placed before innerTextField in the same Box, so it sits beneath
                    // the typed text and shows only while amount is blank.
                    if (model.amount.isBlank()) {
                        Text("提现金额（元）", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
                    }
                    innerTextField()
                }
            }
        }
        Spacer(modifier = Modifier.height(1.dp))
        // Payment methods are identified by the integer codes 2 and 3; a row shows as selected
        // when model.payType equals its code, so at most one radio is checked.
        PayTypeItem(R.mipmap.pay_zfb, "支付宝", model.payType == 2) { model.updatePayType(2) }
        Spacer(modifier = Modifier.height(1.dp))
        PayTypeItem(R.mipmap.pay_ye, "银行卡", model.payType == 3) { model.updatePayType(3) }
        Spacer(modifier = Modifier.height(30.dp))
        Text("*温馨提示", modifier = Modifier.padding(horizontal = 10.dp), color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        Spacer(modifier = Modifier.height(5.dp))
        Text("""
            1、每次提现金额不低于1.00元;
            2、用户提现到银行卡T+1日到账 ，手续费如下;
            A、1万元以下 (含1万元)，每笔收费 5元;
            B、1万至10万元(含10万元)，每笔收费 10元；
            C、10万至50万 (含50万)，每笔收费 15元；
            D、50万至100万元(含100万元)，每笔收费 20元；
            E、100万元以上，每笔按提现金额的0.002%收取；
        """.trimIndent(), modifier = Modifier.padding(horizontal = 10.dp), color = MaterialTheme.colorScheme.onSecondary, fontSize = 12.sp, lineHeight = 16.sp)
    }
}

/**
 * Draws one selectable payment row with an icon, a title and a radio indicator on the right, and
 * calls click when the row is tapped.
 */
@Composable
fun PayTypeItem(@DrawableRes iconId: Int, title: String, select: Boolean, click: () -> Unit) {
    // avoidRepeatClickable comes before padding, so the whole padded row is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .avoidRepeatClickable { click() }
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(iconId), contentDescription = null, tint = Color.Unspecified)
        Spacer(modifier = Modifier.width(10.dp))
        Text(title, color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        // The weighted spacer takes up all leftover width, pushing the radio icon to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // Color.Unspecified keeps the drawable's own colors, and only the checked radio is tinted
        // with the theme's primary color.
        Icon(painter = painterResource(if (select) R.drawable.ic_baseline_radio_button_checked_24 else R.drawable.ic_baseline_radio_button_unchecked_24), contentDescription = null, tint = if (select) MaterialTheme.colorScheme.primary else Color.Unspecified)
    }
}
