/*
 * Draws the login screen as one Compose column and hands every input and tap to LoginViewModel.
 * The text fields write model.account and model.password through their onValueChange lambdas.
 * Reads of model.pasKeyBoardType and model.agree set the password keyboard and the checkbox icon.
 * Login, register, password recovery, WeChat and Alipay login, the agreement toggle and the policy
 * view are only forwarded to model methods, so what the screen shows after an action comes from
 * the model's values when it recomposes. The model defaults to viewModel(), scoped to the current
 * ViewModelStoreOwner.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.BasicTextFieldView
import com.evrabex.project.ui.view.ButtonView

/**登陆页面*/
@Composable
fun LoginPage(model: LoginViewModel = viewModel()) {
    // Children stack from the top in order; for the banner, a 1080 px wide screen gives
    // 1080*531/750, about 764 px, which DensityUtil.toDp converts to dp.
    Column(
        Modifier
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.Start)
    {
        /**顶部背景图，高度按屏幕宽度 750:531 比例计算*/
        Image(painterResource(R.mipmap.denglu_top_bg),null,Modifier.fillMaxWidth().height(DensityUtil.toDp(DensityUtil.widthPixels*531/750)))
        Spacer(Modifier.height(10.dp))
        /**登陆注册按钮*/
        Row(Modifier.fillMaxWidth().padding(horizontal = 30.dp), Arrangement.SpaceEvenly, Alignment.Top) {
            // Only the register label has a click handler; the login label is plain text in the
            // primary color.
            Text("登录", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
            Text("注册", Modifier.avoidRepeatClickable { model.register() }, color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(10.dp))
        /**用户名*/
        BasicTextFieldView(model.account,
            "请输入手机号",
            11,
            Modifier.padding(horizontal = 30.dp),
            startIcon = R.mipmap.denglu_zhanghao,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            onValueChange = {model.account = it})
        // The keyboard type is read from model.pasKeyBoardType on each composition, and the icon
        // in endContent only calls setPasKeyboardType, so any change of input type is decided in
        // the model.
        Spacer(Modifier.height(10.dp))
        /**密码*/
        BasicTextFieldView(
            model.password,
            "请输入登录密码",
            16,
            Modifier.padding(horizontal = 30.dp),
            startIcon = R.mipmap.denglu_mima,
            keyboardType = model.pasKeyBoardType,
            imeAction = ImeAction.Done,
            onDone = { model.login() },
            endContent = {
                Icon(
                    painterResource(R.mipmap.denglu_xianshimima), null,
                    Modifier.avoidRepeatClickable { model.setPasKeyboardType() },
                    tint = Color.Unspecified)
            },
            onValueChange = { model.password = it })
        Spacer(Modifier.height(10.dp))
        /**忘记密码*/
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 30.dp),
            Arrangement.End,
            Alignment.Top) {
            Text("忘记密码?",
                Modifier.avoidRepeatClickable { model.retrievePassword() },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp)
        }
        // The login button and the password field's Done action both call model.login(), so both
        // routes reach the same entry point.
        Spacer(Modifier.height(20.dp))
        /**登陆按钮*/
        ButtonView("登录",Modifier.padding(horizontal = 30.dp), onClick = {model.login()})
        // This spacer and the one below the third-party row split the leftover height equally, so
        // the icons sit midway between the login button and the agreement row.
        Spacer(modifier = Modifier.weight(1f))
        /**三方登陆入口*/
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Center,
            Alignment.Top) {
            /**微信登陆*/
            Icon(
                painterResource(R.mipmap.weixin), null,
                Modifier.avoidRepeatClickable { model.wxLogin() }, Color.Unspecified)
            // Both icons pass Color.Unspecified as tint, so their own colors are drawn; the 30dp
            // gap separates them while the Center arrangement keeps the pair centered.
            Spacer(Modifier.width(30.dp))
            /**支付宝登陆*/
            Icon(
                painterResource(R.mipmap.zhifubao), null,
                Modifier.avoidRepeatClickable { model.zfbLogin() }, Color.Unspecified)
        }
        Spacer(modifier = Modifier.weight(1f))
        /**查看协议*/
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 30.dp).avoidRepeatClickable { model.agreeUserPrivacyAgreement() },
            Arrangement.Start,
            Alignment.CenterVertically) {
            // The checkbox icon is chosen from model.agree; the whole row calls
            // agreeUserPrivacyAgreement, while the policy title below carries its own handler for
            // showPrivacyAgreement.
            Icon(painterResource(if (model.agree) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24),
                null,
                tint = MaterialTheme.colorScheme.primary
            )
            Text("请先阅读并同意", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            Text("《用户隐私政策》",Modifier.avoidRepeatClickable { model.showPrivacyAgreement() },color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        }
        // A fixed 20dp margin below the agreement row, outside the weighted spacers.
        Spacer(Modifier.height(20.dp))
    }

    BackHandler(false) { model.backClick() }
}
