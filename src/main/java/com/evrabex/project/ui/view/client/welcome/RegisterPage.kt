/*
 * Builds the sign-up screen as one column: a header image, a row of two tab labels, four input
 * fields and a submit button. All input state and actions live in RegisterViewModel, so the
 * composable only reads model properties and forwards edits and clicks to it. The
 * verification-code label doubles as a countdown display, and its clickability depends on the
 * label text. A DisposableEffect stops the model's countdown timer when the screen leaves
 * composition.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.BasicTextFieldView
import com.evrabex.project.ui.view.ButtonView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun RegisterPage(mobile: String, model: RegisterViewModel = viewModel(factory = RegisterFactory(mobile))) {
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Height is the screen width scaled by 531/750, which keeps the image at that proportion;
        // for example, a 1080 px wide screen gives about 764 px, converted to dp by
        // DensityUtil.toDp.
        Image(painterResource(R.mipmap.denglu_top_bg), contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(DensityUtil.toDp(DensityUtil.widthPixels * 531 / 750)))
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,) {
            Text(text = "登录", modifier = Modifier.avoidRepeatClickable {
                model.loginPage()
            }, color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            Text(text = "注册", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(10.dp))
        // The value comes from model.account and the callback writes back to it, so the field
        // always shows the model's current text.
        BasicTextFieldView(model.account, "请输入手机号", 11,
            Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Next, startIcon = R.mipmap.denglu_zhanghao) {
            model.account = it
        }
        Spacer(Modifier.height(10.dp))
        BasicTextFieldView("", "请输入验证码", 6,
            Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Next, startIcon = R.mipmap.denglu_yanzhengma,
            endContent = {
                // Only clickable while no countdown is running
                Text(text = model.smsCodeTitle, modifier = Modifier.avoidRepeatClickable(
                    enabled = model.smsCodeTitle == "获取验证码") {
                    model.getSmsCode()
                }, color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
            }) {
            model.setSmsCode(it)
        }
        Spacer(Modifier.height(10.dp))
        // The keyboard type is read from the model on each recomposition, so calling
        // setPasKeyboardType from the end icon changes it without any local state.
        BasicTextFieldView("", "请输入登录密码", 16,
            Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
            keyboardType = model.pasKeyBoardType, imeAction = ImeAction.Next, startIcon = R.mipmap.denglu_mima,
            endContent = {
                Icon(painterResource(R.mipmap.denglu_xianshimima), contentDescription = null, modifier = Modifier.avoidRepeatClickable {
                    model.setPasKeyboardType()
                }, tint = Color.Unspecified)
            }) {
            model.pas = it
        }
        Spacer(Modifier.height(10.dp))
        // Pressing Done on this last field calls register, the same action as the button below, so
        // the form can be submitted from the keyboard.
        BasicTextFieldView("", "邀请码(没有可不填)", 12,
            Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
            keyboardType = KeyboardType.Text, imeAction = ImeAction.Done, startIcon = R.mipmap.denglu_mima,
            onDone = { model.register() }) {
            model.invitationCode = it
        }
        Spacer(Modifier.height(20.dp))
        ButtonView("注册", Modifier.padding(horizontal = 30.dp, vertical = 0.dp)) { model.register() }
    }
    // The Unit key makes the effect start once when the screen enters composition, so onDispose
    // runs only when the page is removed.
    DisposableEffect(Unit) {
        onDispose { model.stopCountDownTimer() }
    }
}
