/*
 * Backs a registration screen that follows the reset flow. It holds the phone number, SMS code,
 * password and invitation code, labels the code button with a 60-second countdown, and submits the
 * values in register. Only smsCodeTitle and pasKeyBoardType are Compose state; the other fields
 * are read when an action runs.
 */
package com.evrabex.project.ui.view.client.welcome

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil

class RegisterViewModel(private val mobile: String) : ViewModel() {
    /**
     * Seeded only from the constructor, with no fallback to a saved account and no read-only lock.
     */
    var account = mobile
    private var smsCode: String = ""
    var pas = ""
    var invitationCode = ""
    var smsCodeTitle by mutableStateOf("获取验证码")
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            smsCodeTitle = "验证码获取中(${millisUntilFinished / 1000})"
        }

        override fun onFinish() {
            smsCodeTitle = "获取验证码"
        }
    }
    var pasKeyBoardType: KeyboardType by mutableStateOf(KeyboardType.Password)

    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
    }

    fun getSmsCode() {
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        // Requests a REGISTER-type code, and the countdown starts from the request's callback.
        PublicUtil.getSmsCode(account, SmsCodeType.REGISTER) {
            countDownTimer.start()
        }
    }

    fun loginPage() {
        MyApp.instance.nav.popBackStack()
    }

    /**
     * Flips between Password and Text so the field can hide or reveal the typed password.
     */
    fun setPasKeyboardType() {
        pasKeyBoardType =
            if (pasKeyBoardType == KeyboardType.Password) KeyboardType.Text else KeyboardType.Password
    }

    fun register() {
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        if (smsCode.length != 6) {
            ToastUtil.showToast("验证码长度为6数字")
            return
        }
        if (pas.length < 8) {
            ToastUtil.showToast("登录密码至少为8位")
            return
        }
        // The invitation code is not validated and may be empty, and the SMS code is passed last
        // here.
        NetworkPackage.register(
            account,
            invitationCode,
            pas,
            smsCode
        ) { isSuccess, _, msg ->
            if (isSuccess) {
                // On success, the message dialog's callback pops back to the previous screen, just
                // as loginPage does.
                DialogTitle.show(msg) {
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }

    fun stopCountDownTimer() {
        // cancel does not trigger onFinish, so it is called directly to reset the title.
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }
}
