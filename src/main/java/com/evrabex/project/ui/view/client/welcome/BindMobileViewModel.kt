/*
 * Binds a phone number to the account given by openId, unionId and zfbKey, using an SMS code.
 * getSmsCode checks the 11-character number and requests a LOGIN code, with a 60-second countdown
 * whose ticks drive a Compose-observed button title. setSmsCode stores the typed code, which
 * bindMobile then checks. On success bindMobile keeps the returned token in memory and DataStore,
 * reloads user info, and returns to the main navigation page.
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
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import kotlinx.coroutines.launch
import org.json.JSONObject

class BindMobileViewModel(val openId: String, val unionId: String, val zfbKey: String) : ViewModel() {

    var account: String = ""

    private var smsCode = ""

    /**
     * Held in Compose state so the button recomposes on each tick; smsCodeTitle only forwards to
     * it.
     */
    private val smsCodeTitleState = mutableStateOf("获取验证码")
    var smsCodeTitle: String
        set(value) {
            smsCodeTitleState.value = value
        }
        get() {
            return smsCodeTitleState.value
        }

    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onTick(mSeconds: Long) {
            // mSeconds counts down from 60000 in 1000 ms steps, so 59400 shows 59 after integer
            // division.
            smsCodeTitle = "验证码获取中(${mSeconds / 1000})"
        }

        override fun onFinish() {
            smsCodeTitle = "获取验证码"
        }
    }
        private set

    var pasKeyBoardType by mutableStateOf(KeyboardType.Password)

    fun getSmsCode() {
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        PublicUtil.getSmsCode(account, SmsCodeType.LOGIN) {
            countDownTimer.start()
        }
    }

    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
    }

    fun stopCountDownTimer() {
        countDownTimer.cancel()
        // cancel does not run onFinish, so it is called directly to restore the idle title.
        countDownTimer.onFinish()
    }

    fun bindMobile() {
        if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        // An empty code also fails here if setSmsCode was never called.
        if (smsCode.length != 6) {
            ToastUtil.showToast("验证码长度为6数字")
            return
        }

        NetworkPackage.bindMobile(account, smsCode, openId, unionId, zfbKey) { success, response: JSONObject?, _ ->
            if (success) {
                // A null response stores an empty token instead of failing.
                MyApp.instance.publicData.token = response?.getString("token") ?: ""
                viewModelScope.launch {
                    DataStoreUtils.putValue("login_token", MyApp.instance.publicData.token)
                }
                PublicUtil.getUserInfo(true) {
                    // Reset the tag of the main navigation page before returning to it
                    val arguments = MyApp.instance.nav
                        .getBackStackEntry("navControllerPage")
                        .arguments
                    // The main entry's arguments are changed in place, and popping with inclusive
                    // false leaves that entry on top.
                    arguments?.putInt("navControllerTag", 0)
                    MyApp.instance.nav.popBackStack(
                        "navControllerPage",
                        inclusive = false
                    )
                }
            }
        }
    }

}
