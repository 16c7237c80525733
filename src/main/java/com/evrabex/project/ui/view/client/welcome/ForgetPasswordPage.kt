/*
 * Renders a password-reset form: a phone-number field, a verification-code field with a send-code
 * action, a new-password field with an icon that switches its keyboard type, and a submit button.
 * All field state and actions live in ForgetPasswordViewModel, and the page only forwards edits
 * and clicks to it. When the page leaves composition it stops the view model's countdown timer.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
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

@Composable
fun ForgetPasswordPage(mobile: String, viewModel: ForgetPasswordViewModel = viewModel(factory = ForgetPasswordFactory(mobile))) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HeadView("重置登录密码")
        Spacer(modifier = Modifier.height(30.dp))
        // The field shows viewModel.account and writes every edit back to it, while
        // viewModel.readOnly can lock the field.
        BasicTextFieldView(
            viewModel.account,
            hint = "请输入手机号", length = 11,
            modifier = Modifier.padding(horizontal = 30.dp),
            readOnly = viewModel.readOnly,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_zhanghao,
        ) { viewModel.account = it }
        Spacer(modifier = Modifier.height(10.dp))
        // The value passed here is a constant empty string, so input reaches the view model only
        // through the setSmsCode callback.
        BasicTextFieldView(
            "",
            hint = "请输入验证码", length = 6,
            modifier = Modifier.padding(horizontal = 30.dp),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_yanzhengma,
            endContent = {
                Text(
                    text = viewModel.smsCodeTitle,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    // Only clickable while no countdown is running
                    modifier = Modifier.avoidRepeatClickable(enabled = viewModel.smsCodeTitle == "获取验证码", onClick = { viewModel.getSmsCode() }),
                )
            }
        ) { viewModel.setSmsCode(it) }
        Spacer(modifier = Modifier.height(10.dp))
        // The keyboard type is read from viewModel.pasKeyBoardType, which setPasKeyboardType
        // changes when the end icon is tapped, so this field recomposes with the new type.
        BasicTextFieldView(
            "",
            hint = "请输入新登录密码", length = 16,
            modifier = Modifier.padding(horizontal = 30.dp),
            keyboardType = viewModel.pasKeyBoardType,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_mima,
            endContent = {
                Icon(painterResource(id = R.mipmap.denglu_xianshimima), null, modifier = Modifier.avoidRepeatClickable { viewModel.setPasKeyboardType() }, tint = Color.Unspecified)
            }
        ) { viewModel.pas = it }
        Spacer(modifier = Modifier.height(20.dp))
        // Takes no arguments, so it works on whatever account, code and password the view model
        // currently holds.
        ButtonView("重置密码", modifier = Modifier.padding(horizontal = 30.dp), onClick = viewModel::updatePassword)

    }
    // Keyed on Unit, so it is set up once per entry into composition and disposed when the page
    // leaves it.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.stopCountDownTimer()
        }
    }
}
