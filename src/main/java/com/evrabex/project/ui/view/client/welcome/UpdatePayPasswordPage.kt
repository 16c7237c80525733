/*
 * Builds the pay-password reset screen as a column holding a phone-number field, a
 * verification-code field, a password field and a submit button, each wired to
 * UpdatePayPasswordViewModel. Typed text reaches the model's account, smsCode and pas properties
 * through the onValueChange callbacks. Taps go to the model's getSmsCode, setPasKeyboardType and
 * updatePassword. A disposal effect stops the model's countdown timer when the screen leaves
 * composition.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.BasicTextFieldView
import com.evrabex.project.ui.view.ButtonView
import com.evrabex.project.ui.view.HeadView

/**
 * The default viewModel() takes the instance from the nearest ViewModelStoreOwner, so the model
 * and its fields outlive recomposition; callers can also pass their own instance.
 */
@Composable
fun UpdatePayPasswordPage(
    model : UpdatePayPasswordViewModel = viewModel()
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView("重置支付密码")
        Spacer(modifier = Modifier.height(30.dp))
        // Shows model.account and caps input at 11 characters; model.readOnly decides whether the
        // number can be edited.
        BasicTextFieldView(
            value = model.account,
            hint = "请输入手机号",
            length = 11,
            modifier = Modifier.padding(horizontal = 30.dp),
            readOnly = model.readOnly,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_zhanghao,
            onValueChange = {
                model.account = it
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The get-code text is clickable only while smsCodeTitle equals the exact idle title
        // string. Whenever the model sets any other title, clicks are disabled, so getSmsCode
        // cannot fire again until the model restores that string.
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
                    modifier = Modifier.avoidRepeatClickable(
                        enabled = model.smsCodeTitle == "获取验证码",
                        onClick = {
                            model.getSmsCode()
                        }
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp
                )
            },
            onValueChange = {
                model.smsCode = it
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The keyboard type comes from model.pasKeyBoardType, and tapping the trailing icon calls
        // setPasKeyboardType, so the model alone decides how the field switches; input is capped
        // at 6 characters.
        BasicTextFieldView(
            value = "",
            hint = "请输入支付密码",
            length = 6,
            modifier = Modifier.padding(horizontal = 30.dp),
            keyboardType = model.pasKeyBoardType,
            imeAction = ImeAction.Next,
            startIcon = R.mipmap.denglu_mima,
            endContent = {
                Icon(
                    painter = painterResource(id = R.mipmap.denglu_xianshimima),
                    contentDescription = null,
                    modifier = Modifier.avoidRepeatClickable(
                        onClick = {
                            model.setPasKeyboardType()
                        }
                    ),
                    tint = Color.Unspecified
                )
            },
            onValueChange = {
                model.pas = it
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        // This page runs no checks on the entered values before calling updatePassword.
        ButtonView(
            title = "重置密码",
            modifier = Modifier.padding(horizontal = 30.dp),
            onClick = {
                model.updatePassword()
            }
        )
    }
    // Keyed on Unit, the effect is set up once each time the page enters composition, and
    // onDispose runs when it leaves. Stopping the timer there keeps the countdown from running on
    // after the screen is gone, since the view model can outlive this composable.
    DisposableEffect(Unit) {
        onDispose {
            model.stopCountDownTimer()
        }
    }
}
