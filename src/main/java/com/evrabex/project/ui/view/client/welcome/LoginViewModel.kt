/*
 * Drives the login screen: it keeps the typed account and password, the password visibility toggle
 * and the agreement flag, and offers password, WeChat and Alipay sign-in. WeChat and Alipay both
 * end in otherLogin. A successful sign-in stores the token in the shared publicData, saves it with
 * DataStoreUtils, refreshes user info, sets a push alias and pops back with tag 0. The back button
 * pops with tag -1 instead, so the previous page can tell the two apart through its
 * "navControllerTag" argument.
 */
package com.evrabex.project.ui.view.client.welcome

import com.evrabex.project.util.args
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Balance
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.wxapi.WXEntryActivity
import com.evrabex.project.util.PublicUtil
import com.evrabex.project.util.WxUtil
import com.evrabex.project.util.ZfbUtil
import cn.jpush.android.api.JPushInterface
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    var account = ""
    var password = ""
    var pasKeyBoardType by mutableStateOf(KeyboardType.Password)
    var agree by mutableStateOf(false)

    init {
        // Each new instance replaces the shared balance with a fresh Balance.
        MyApp.instance.publicData.balance = Balance()

        // The saved account arrives asynchronously. Because account is a plain var rather than
        // Compose state, setting it here does not itself trigger recomposition.
        viewModelScope.launch {
            DataStoreUtils.getValue(
                key = "login_account",
                defaultValue = "",
                onSuccess = {
                    account = it
                }
            )
        }
    }

    fun register() {
        // account goes into the route exactly as typed, and it may be empty.
        MyApp.instance.nav.navigate("registerPage?mobile=${account}")
    }

    fun setPasKeyboardType() {
        // Password becomes Text, and any other value becomes Password.
        pasKeyBoardType = if (pasKeyBoardType == KeyboardType.Password) KeyboardType.Text else KeyboardType.Password
    }

    fun retrievePassword() {
        MyApp.instance.nav.navigate("forgetPasswordPage?mobile=${account}")
    }

    fun agreeUserPrivacyAgreement() {
        agree = !agree
    }

    fun showPrivacyAgreement() {
        MyApp.instance.nav.navigate("privacyAgreementPage")
    }

    fun login() {
        // The checks stop at the first failure. For example, a 10-character account with a
        // 4-character password only triggers the phone-number toast.
        if (!agree) {
            ToastUtil.showToast("请先阅读并同意《用户隐私政策》")
            return
        } else if (account.length != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        } else if (password.length < 6) {
            ToastUtil.showToast("登录密码至少为6位")
            return
        }

        // Only the success branch is handled here.
        NetworkPackage.loginPassword(mobile = account, password = password) { success, data, message ->
            if (success) {
                MyApp.instance.publicData.showBottomFlag = true

                // A null data or token returns early, after showBottomFlag was already set,
                // skipping the save, refresh and navigation.
                MyApp.instance.publicData.token = data?.getString("token") ?: return@loginPassword

                // Saved outside viewModelScope: the page pops at once and must not cut the write.
                GlobalScope.launch {
                    // The account written here is what init reads back on the next visit.
                    DataStoreUtils.putValue(key = "login_account", value = account)
                    DataStoreUtils.putValue(key = "login_token", value = MyApp.instance.publicData.token)
                }

                PublicUtil.getUserInfo(
                    refresh = true
                ) {
                    //极光推送别名
                    MyApp.instance.publicData.userInfo?.userId?.let {
                        // The alias is set only when a userId exists, and it is that userId
                        // prefixed with "riyegou_".
                        JPushInterface.setAlias(
                            MyApp.instance,
                            it,
                            "riyegou_${MyApp.instance.publicData.userInfo?.userId}"
                        )
                    }
                    println("极光推送：riyegou_${MyApp.instance.publicData.userInfo?.userId}")

                    // The page pops only after user info has been refreshed.
                    backPreviousPage(tag = 0)
                }
            }
        }
    }

    fun wxLogin() {
        if (!agree) {
            ToastUtil.showToast("请先阅读并同意用户隐私协议")
            return
        }

        //微信登录
        WXEntryActivity.setWxLoginCallBack { code ->
            WxUtil.getAccessToken(code = code) { wxData ->
                val openid = wxData.openid
                // A missing unionid becomes a single space, so its segment in the bind-mobile
                // route is never empty.
                val unionid = wxData.unionid ?: " "
                if (openid.isNullOrBlank()) {
                    DialogTitle.show("微信授权数据异常")
                } else {
                    // The key is a blank space, so otherLogin falls back to openid as the login
                    // code.
                    otherLogin(openid = openid, unionid = unionid, key = " ")
                }
            }
        }
        // The callback is registered before the request starts, so the result already has a
        // handler when it arrives.
        WxUtil.start()
    }

    fun zfbLogin() {
        if (!agree) {
            ToastUtil.showToast("请先阅读并同意用户隐私协议")
            return
        }

        //支付宝登录
        NetworkPackage.getZfbData { success, data, message ->
            if (success) {
                val orderInfo = data?.getString("data")
                if (orderInfo.isNullOrBlank()) {
                    DialogTitle.show("获取支付宝数据异常")
                } else {
                    // The cast requires the navigation context to be a MainActivity. The Alipay
                    // userId becomes key while openid and unionid are spaces.
                    ZfbUtil.authorization(
                        act = MyApp.instance.nav.context as MainActivity,
                        data = orderInfo
                    ) { userId ->
                        otherLogin(openid = " ", unionid = " ", key = userId)
                    }
                }
            }
        }
    }

    fun otherLogin(openid: String, unionid: String, key: String) {
        // With key "u1", "u1" is sent. With key " ", the value is blank, so openid is sent.
        val loginCode = key.ifBlank { openid }
        NetworkPackage.loginOther(
            key = loginCode,
        ) { success, data, message ->
            if (success) {
                MyApp.instance.publicData.showBottomFlag = true
                // Unlike password login, a missing token becomes "" instead of aborting.
                MyApp.instance.publicData.token = data?.getString("token") ?: ""
                if (MyApp.instance.publicData.token.isBlank()) {
                    // The space placeholders reach the bind page unchanged.
                    MyApp.instance.nav.navigate("bindMobilePage/${openid}/${unionid}/${key}")
                } else {
                    GlobalScope.launch {
                        // Only the token is saved here, and login_account is left as it was.
                        DataStoreUtils.putValue(key = "login_token", value = MyApp.instance.publicData.token)
                    }

                    PublicUtil.getUserInfo(
                        refresh = true
                    ) {
                        //极光推送别名
                        MyApp.instance.publicData.userInfo?.userId?.let {
                            JPushInterface.setAlias(
                                MyApp.instance,
                                it,
                                "riyegou_${MyApp.instance.publicData.userInfo?.userId}"
                            )
                        }

                        backPreviousPage(tag = 0)
                    }
                }
            }
        }
    }

    fun backClick(){
        // -1 marks a back press, as opposed to the 0 written after a successful sign-in.
        backPreviousPage(tag = -1)
    }

    fun backPreviousPage(tag: Int) {
        //把tag写入上级页面的参数，然后返回
        MyApp.instance.nav.previousBackStackEntry?.args?.putInt("navControllerTag", tag)
        MyApp.instance.nav.popBackStack()
    }
}
