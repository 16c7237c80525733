/*
 * Drives linking and unlinking of WeChat and Alipay accounts for the signed-in user. Each click
 * reads the shared user info in MyApp.publicData: a blank id opens a confirm dialog that starts
 * third-party authorization and then the bind request, while a present id confirms and calls the
 * unbind request. On success, each callback updates the Compose label, the in-memory user info and
 * the JSON copy stored under "user_info", then shows the server message. ysfInfo is never changed
 * here.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.wxapi.WXEntryActivity
import com.evrabex.project.util.WxUtil
import com.evrabex.project.util.ZfbUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AccountAssociationViewMode : ViewModel() {

    /**
     * The label is blank when no app openid is stored, and set otherwise. The bind and unbind
     * callbacks keep it in step with openidApp.
     */
    var wxInfo by mutableStateOf(if (MyApp.instance.publicData.userInfo?.openidApp.isNullOrBlank()) "" else "解除绑定")
    var zfbInfo by mutableStateOf(if (MyApp.instance.publicData.userInfo?.zfb.isNullOrBlank()) "" else "解除绑定")
    var ysfInfo by mutableStateOf("")

    // 微信点击
    fun wxClick() {
        if (MyApp.instance.publicData.userInfo?.openidApp.isNullOrBlank()) {
            DialogTitle.show("请关联实名认证与之相同的账号，否则无法提现!", true) {
                // The callback is registered before WxUtil.start() so that the authorization code
                // returned through WXEntryActivity reaches this handler. The code is exchanged for
                // tokens, and binding happens only when both unionid and openid are present.
                WXEntryActivity.setWxLoginCallBack { code ->
                    // 获取数据
                    WxUtil.getAccessToken(code) {
                        if (it.unionid.isNullOrBlank() || it.openid.isNullOrBlank())
                            DialogTitle.show("获取微信数据异常")
                        else
                            bindingWx(it.unionid, it.openid)
                    }
                }
                // 唤起微信登录
                WxUtil.start()
            }
        } else
            DialogTitle.show("确定解除 微信 账号绑定", true) {
                unbindingWx()
            }
    }

    // 支付宝点击
    fun zfbClick() {
        if (MyApp.instance.publicData.userInfo?.zfb.isNullOrBlank()) {
            DialogTitle.show("请关联实名认证与之相同的账号，否则无法提现!", true) {
                getZfbData()
            }
        } else
            DialogTitle.show("确定解除 支付宝 账号绑定", true) {
                unbindingZfb()
            }
    }

    // 绑定微信
    fun bindingWx(unionId: String, openId: String) = NetworkPackage.bindingWx(unionId, openId) { b, _, msg ->
        if (b) {
            wxInfo = "解除绑定"
            // Updating the shared user info means the next wxClick takes the unbind branch without
            // refetching.
            MyApp.instance.publicData.userInfo?.unionid = unionId
            MyApp.instance.publicData.userInfo?.openidApp = openId
            GlobalScope.launch {
                // Serializes the whole user info so the stored copy matches memory, writing it in
                // a coroutine.
                val userInfo = Gson().toJson(MyApp.instance.publicData.userInfo)
                DataStoreUtils.putValue("user_info", userInfo)
                cancel()
            }
            // 输出回调数据
            DialogTitle.show(msg)
        }
    }

    // 解绑微信
    fun unbindingWx() = NetworkPackage.unbindingWx { b, _, msg ->
        if (b) {
            wxInfo = ""
            // Clearing both ids makes openidApp blank, so a later wxClick offers binding again.
            MyApp.instance.publicData.userInfo?.unionid = null
            MyApp.instance.publicData.userInfo?.openidApp = null
            GlobalScope.launch {
                val userInfo = Gson().toJson(MyApp.instance.publicData.userInfo)
                DataStoreUtils.putValue("user_info", userInfo)
                cancel()
            }
            DialogTitle.show(msg)
        }
    }

    /**
     * Asks the server for an Alipay authorization string in the response's "data" field. A failed
     * request does nothing, and blank data shows an error instead of opening Alipay.
     */
    fun getZfbData() = NetworkPackage.getZfbData { b, it, _ ->
        if (b) {
            // 解析数据
            val data = it?.getString("data")
            if (data.isNullOrBlank()) {
                DialogTitle.show("获取支付宝数据异常")
                return@getZfbData
            }
            // Alipay authorization is started from the activity that hosts navigation.
            val activity = MyApp.instance.nav.context as MainActivity
            // 唤起支付宝
            ZfbUtil.authorization(activity, data) { userId ->
                bindingZfb(userId)
            }
        }
    }

    // 绑定支付宝
    fun bindingZfb(userId: String) = NetworkPackage.bindingZfb(userId) { b, _, msg ->
        if (b) {
            // Only a successful response changes state. A failed bind leaves the label and cached
            // user info unchanged and shows no message.
            zfbInfo = "解除绑定"
            MyApp.instance.publicData.userInfo?.zfb = userId
            GlobalScope.launch {
                val userInfo = Gson().toJson(MyApp.instance.publicData.userInfo)
                DataStoreUtils.putValue("user_info", userInfo)
                cancel()
            }
            // 输出回调数据
            DialogTitle.show(msg)
        }
    }

    // 解绑支付宝
    fun unbindingZfb() = NetworkPackage.unbindingZfb { b, _, msg ->
        if (b) {
            zfbInfo = ""
            MyApp.instance.publicData.userInfo?.zfb = null
            GlobalScope.launch {
                val userInfo = Gson().toJson(MyApp.instance.publicData.userInfo)
                DataStoreUtils.putValue("user_info", userInfo)
                cancel()
            }
            DialogTitle.show(msg)
        }
    }

}
