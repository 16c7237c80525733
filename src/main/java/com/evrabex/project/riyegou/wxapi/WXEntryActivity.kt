/*
 * Handles the reply to a WeChat SDK login request and passes the authorization code to a callback
 * set earlier through setWxLoginCallBack. When the SDK starts this activity, onCreate hands its
 * intent to WxUtil.api, which calls onResp. Success invokes the callback; cancel, denial or any
 * other error shows a toast instead.
 */
package com.evrabex.project.riyegou.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.evrabex.library.utils.LogUtil
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.util.WxUtil

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /**
         * Static, so it outlives this short-lived activity and stays set until replaced or cleared
         * with null.
         */
        private var wxLoginCallBack: ((code: String) -> Unit)? = null
        fun setWxLoginCallBack(block: ((code: String) -> Unit)?) {
            wxLoginCallBack = block
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtil.api.handleIntent(intent, this)
    }

    //微信发送的任何请求
    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {

        LogUtil.i("aaa = ${baseResp?.type}    ${baseResp?.errCode}")

        // the response to a login (SendAuth) request
        if (baseResp!!.type == ConstantsAPI.COMMAND_SENDAUTH) {

            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> { //用户同意
                    val resp = baseResp as SendAuth.Resp
                    wxLoginCallBack?.invoke(resp.code)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtil.showToast("用户取消")//用户取消
                BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtil.showToast("用户拒绝")//用户拒绝授权
                else -> ToastUtil.showToast("请检查微信配置")
            }

        }

        // Runs for every response, login or not, so the activity never lingers.
        finish()
    }


}
