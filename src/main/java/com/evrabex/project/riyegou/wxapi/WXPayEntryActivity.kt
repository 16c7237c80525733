/*
 * Receives payment results from the WeChat SDK and reports them to a callback set earlier through
 * setPayCallBack. Success maps to 0, a general error to -1 and a user cancel to -2.
 */
package com.evrabex.project.riyegou.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.evrabex.project.util.WxUtil

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {

        private var payCallBack: ((status: Int) -> Unit)? = null
        fun setPayCallBack(block: ((status: Int) -> Unit)?) {
            payCallBack = block
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtil.api.handleIntent(intent, this)
    }

    //微信发送的任何请求
    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {
        // Any other error code invokes no callback, but the activity still finishes.
        when (baseResp!!.errCode) {
            BaseResp.ErrCode.ERR_OK -> payCallBack?.invoke(0)//成功
            BaseResp.ErrCode.ERR_COMM -> payCallBack?.invoke(-1)//错误
            BaseResp.ErrCode.ERR_USER_CANCEL -> payCallBack?.invoke(-2)//取消
        }
        finish()
    }


}
