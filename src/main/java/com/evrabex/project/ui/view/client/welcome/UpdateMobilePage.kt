/*
 * Composable screen for changing the account's phone number, with all state kept in an
 * UpdateMobileViewModel taken from viewModel(). The phone field reads and writes model.account.
 * Code input goes to setSmsCode, and a send-code label calls getSmsCode. The button calls
 * updateMobile, which works on whatever the model already holds. On disposal, the model's
 * countdown timer is stopped.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.BasicTextFieldView
import com.evrabex.project.ui.view.ButtonView
import com.evrabex.project.ui.view.HeadView

/** 修改手机号码 */
@Composable
fun UpdateMobilePage(
    model: UpdateMobileViewModel = viewModel()
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(title = "修改手机号码")
        Spacer(modifier = Modifier.height(30.dp))
        BasicTextFieldView(
            value = model.account,
            hint = "请输入手机号",
            length = 11,
            modifier = Modifier.padding(horizontal = 30.dp),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_zhanghao
        ) {
            model.account = it
        }

        Spacer(modifier = Modifier.height(10.dp))
        BasicTextFieldView(
            value = "",
            hint = "请输入验证码",
            length = 6,
            modifier = Modifier.padding(horizontal = 30.dp),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_yanzhengma,
            endContent = {
                Text(
                    text = model.smsCodeTitle,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    modifier = Modifier.avoidRepeatClickable(
                        enabled = model.smsCodeTitle == "获取验证码"
                    ) {
                        // The label is clickable only while model.smsCodeTitle equals the literal
                        // 获取验证码, so the displayed title doubles as the enabled flag; any other
                        // title text disables sending.
                        model.getSmsCode()
                    }
                )
            },
        ) {
            model.setSmsCode(it)
        }

        Spacer(modifier = Modifier.height(20.dp))
        ButtonView(
            title = "修改手机号",
            modifier = Modifier.padding(horizontal = 30.dp)
        ) {
            // No field values are passed here, so updateMobile must rely on account and the code
            // already pushed into the model.
            model.updateMobile()
        }
    }

    // Keyed on Unit, the effect is set up once per entry into composition, and onDispose runs when
    // the page leaves it. This stops the timer then, not only when the view model is cleared.
    DisposableEffect(Unit) {
        onDispose {
            model.stopCountDownTimer()
        }
    }
}
