/*
 * Drives a change-phone-number screen. It checks for an 11-character number, requests an SMS code,
 * and runs a 60-second countdown shown through Compose state. It then submits the number and code
 * together. On success it shows a dialog whose callback updates the cached user info, saves it and
 * the login account in the background, and navigates back. stopCountDownTimer resets the countdown
 * label.
 */
package com.evrabex.project.ui.view.client.welcome

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UpdateMobileViewModel: ViewModel() {

    var account = ""
    private var smsCode = ""

    /**
     * Compose-observed button label that the timer switches between the idle text and a
     * seconds-left text.
     */
    var smsCodeTitle by mutableStateOf("获取验证码")

    // 验证码定时器
    val countDownTimer = object : CountDownTimer(60000,1000){
        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole seconds, so 59500 ms remaining shows 59.
            smsCodeTitle = "验证码获取中(${millisUntilFinished/1000})"
        }

        override fun onFinish() {
            smsCodeTitle = "获取验证码"
        }
    }

    fun setSmsCode(smsCode: String){
        this.smsCode = smsCode
    }

    /**
     * 获取验证码
     */
    fun getSmsCode(){
        if (account.length != 11){
            ToastUtil.showToast("请输入正确的手机号")
            return
        }

        // The countdown starts inside the callback passed to the request, not before it.
        PublicUtil.getSmsCode(account,SmsCodeType.RESET_LOGIN_PASSWORD){
            countDownTimer.start()
        }
    }

    /**
     * 更新手机号
     */
    fun updateMobile(){
        if (account.length != 11){
            ToastUtil.showToast("请输入正确的手机号")
            return
        }
        // This checks only the length, so a six-character code that is not all digits still passes
        // here.
        if (smsCode.length != 6){
            ToastUtil.showToast("验证码长度为6数字")
            return
        }

        NetworkPackage.updateLoginMobile(account,smsCode) { isSuccess, _, msg ->
            if (isSuccess) {
                DialogTitle.show(msg) {
                    // The phone number is set in memory before the background write serializes
                    // userInfo, so the saved JSON carries the new number.
                    MyApp.instance.publicData.userInfo?.phone = account

                    GlobalScope.launch {
                        val json = Gson().toJson(MyApp.instance.publicData.userInfo)
                        DataStoreUtils.putValue("user_info", json)
                        DataStoreUtils.putValue("login_account", account)
                        cancel()
                    }

                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }

    fun stopCountDownTimer(){
        countDownTimer.cancel()
        // cancel does not invoke onFinish, so calling it directly restores the idle label.
        countDownTimer.onFinish()
    }

}
