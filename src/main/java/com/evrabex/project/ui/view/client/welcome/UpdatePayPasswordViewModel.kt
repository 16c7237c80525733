/*
 * Holds the form state for resetting a six-digit payment password on a phone account. On creation
 * it loads the saved login account and makes the field read-only when one exists. getSmsCode
 * requests a code and starts a 60-second countdown that rewrites the button title each second;
 * stopCountDownTimer cancels it and restores the title. updatePassword checks the account, code
 * and password, calls the server, and on success updates and saves the cached user info, then
 * leaves the screen once the dialog closes.
 */
package com.evrabex.project.ui.view.client.welcome

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.Md5Util
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.text.toIntOrNull

class UpdatePayPasswordViewModel : ViewModel() {
    var readOnly by mutableStateOf(false)
    var account = ""
    var smsCode = ""
    var pas = ""
    var smsCodeTitle by mutableStateOf("获取验证码")
    /**
     * Ticks once a second for 60 seconds. For example, with 42,500 ms left the title shows 42,
     * because integer division drops the remainder.
     */
    val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            smsCodeTitle = "验证码获取中(${millisUntilFinished / 1000})"
        }

        override fun onFinish() {
            smsCodeTitle = "获取验证码"
        }
    }
    var pasKeyBoardType by mutableStateOf(KeyboardType.NumberPassword)

    init {
        viewModelScope.launch {
            DataStoreUtils.getValue("login_account", "") {
                this@UpdatePayPasswordViewModel.account = it
                // Set to true only when a non-blank account was saved, so a prefilled number can't
                // be edited.
                readOnly = account.isNotBlank()
            }
        }
    }

    fun getSmsCode() {
        // Only the length is checked here, not the characters.
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        PublicUtil.getSmsCode(account, SmsCodeType.RESET_PAY_PASSWORD) {
            countDownTimer.start()
        }
    }

    fun setPasKeyboardType() {
        // Switches between masked and visible numeric input.
        pasKeyBoardType = if (KeyboardType.NumberPassword == pasKeyBoardType) KeyboardType.Number else KeyboardType.NumberPassword
    }

    fun updatePassword() {
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        if (smsCode.length != 6) {
            ToastUtil.showToast("验证码长度为6数字")
            return
        }
        // Both checks must pass, so an input such as "12a456" is refused.
        if (pas.length != 6 || pas.toIntOrNull() == null) {
            ToastUtil.showToast(" 支付密码为6位数字")
            return
        }
        // Only a successful result changes any state.
        NetworkPackage.updatePayPas(smsCode, pas) { success, _, msg ->
            if (success) {
                // The cached user info keeps the Md5Util.md5 value of the new password, not the
                // digits themselves.
                MyApp.instance.publicData.userInfo?.password = Md5Util.md5(pas)
                // GlobalScope isn't tied to viewModelScope, which ends when the screen is popped;
                // cancel() then ends this coroutine.
                GlobalScope.launch {
                    DataStoreUtils.putValue("user_info", Gson().toJson(MyApp.instance.publicData.userInfo!!))
                    cancel()
                }
                DialogTitle.show(msg) {
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }

    fun stopCountDownTimer(){
        countDownTimer.cancel()
        // CountDownTimer.cancel() doesn't call onFinish, so it is called here to reset the title.
        countDownTimer.onFinish()
    }
}
