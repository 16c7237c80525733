/*
 * Shows a phone-binding screen for a user identified by openId, unionId and zfbKey. It has a
 * phone-number field, an SMS-code field with a send-code label and a bind button. Each input and
 * tap is forwarded to BindMobileViewModel, which holds the state the page reads back, such as
 * account and smsCodeTitle.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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

@Composable
fun BindMobilePage(openId: String, unionId: String, zfbKey: String, viewModel: BindMobileViewModel = viewModel(factory = BindMobileFactory(openId,unionId,zfbKey))) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //头部
        HeadView(title = "绑定手机")
        //手机
        Spacer(modifier = Modifier.height(30.dp))
        // The shown text comes from viewModel.account, and each edit is written straight back to
        // it, so the field shows the view model's value.
        BasicTextFieldView(
            modifier = Modifier.padding(horizontal = 30.dp),
            value = viewModel.account,
            hint = "手机号",
            startIcon = R.mipmap.denglu_zhanghao,
            length = 11,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ) {
            viewModel.account = it
        }
        //验证码
        Spacer(modifier = Modifier.height(10.dp))
        BasicTextFieldView(
            modifier = Modifier.padding(horizontal = 30.dp),
            value = "",
            hint = "验证码",
            startIcon = R.mipmap.denglu_yanzhengma,
            length = 6,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            endContent = {
                Text(
                    modifier = Modifier.avoidRepeatClickable(enabled = viewModel.smsCodeTitle == "获取验证码") {
                        viewModel.getSmsCode()
                    },
                    text = viewModel.smsCodeTitle,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        ) {
            // Code edits go through setSmsCode rather than direct assignment.
            viewModel.setSmsCode(it)
        }
        //绑定
        Spacer(modifier = Modifier.height(40.dp))
        ButtonView(title = "绑定", modifier = Modifier.padding(horizontal = 30.dp)) {
            // bindMobile takes no arguments and works from state already held by the view model.
            viewModel.bindMobile()
        }
    }
    // The Unit key sets this effect up once per entry into composition, and onDispose stops the
    // countdown timer when the page leaves.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.stopCountDownTimer()
        }
    }
}
