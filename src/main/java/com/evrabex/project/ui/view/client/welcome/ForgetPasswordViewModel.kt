/*
 * Backs a reset-password screen. It holds the phone number, SMS code and new password, runs a
 * 60-second countdown on the code button, and submits the reset. Fields declared with
 * mutableStateOf drive recomposition, while account and pas are plain vars that are read only when
 * an action runs.
 */
package com.evrabex.project.ui.view.client.welcome

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val mobile: String) : ViewModel() {
    /**
     * Becomes true only after init loads a saved account; a mobile passed to the constructor
     * leaves it false.
     */
    var readOnly by mutableStateOf(false)
    var account = mobile
    private var smsCode: String = ""
    var pas = ""
    var smsCodeTitle by mutableStateOf("获取验证码")
    /**
     * Counts down 60 s in 1 s ticks, and the title shows whole seconds left; for example, 42,300
     * ms remaining gives 42.
     */
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            smsCodeTitle = "验证码获取中(${millisUntilFinished / 1000})"
        }

        override fun onFinish() {
            smsCodeTitle = "获取验证码"
        }
    }
    var pasKeyBoardType: KeyboardType by mutableStateOf(KeyboardType.Password)

    init {
        // The saved account is read only when no number was passed in, so an explicit mobile takes
        // precedence.
        if (mobile.isBlank()) {
            viewModelScope.launch {
                // Fall back to the last saved login account; lock the field once one is known
                DataStoreUtils.getValue("login_account", "") { it: String ->
                    account = it
                    // This branch runs only with a blank mobile, so the field locks exactly when
                    // the stored account is non-blank; an empty stored value leaves it editable.
                    readOnly = mobile.isNotBlank() || account.isNotBlank()
                }
            }
        }
    }

    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
    }

    fun getSmsCode() {
        // Only the character count is checked here; the countdown is started from the request's
        // callback.
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        PublicUtil.getSmsCode(account, SmsCodeType.RESET_LOGIN_PASSWORD) {
            countDownTimer.start()
        }
    }

    fun setPasKeyboardType() {
        pasKeyBoardType =
            if (pasKeyBoardType == KeyboardType.Password) KeyboardType.Text else KeyboardType.Password
    }

    fun updatePassword() {
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        // The checks run in order and the first failure shows a toast and returns, so the request
        // needs an 11-character account, a 6-character code and a password of at least 8
        // characters.
        if (smsCode.length != 6) {
            ToastUtil.showToast("验证码长度为6数字")
            return
        }
        if (pas.length < 8) {
            ToastUtil.showToast("登录密码至少为8位")
            return
        }
        NetworkPackage.updateLoginPas(
            account,
            smsCode,
            pas
        ) { isSuccess, _, msg ->
            if (isSuccess) {
                // Only success is handled: the server message is shown, and the screen is popped
                // when the dialog's callback runs.
                DialogTitle.show(msg) {
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }

    fun stopCountDownTimer() {
        // CountDownTimer.cancel does not invoke onFinish, so it is called directly to restore the
        // button title.
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }
}
