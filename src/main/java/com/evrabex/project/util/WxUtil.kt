/*
 * Wraps the WeChat SDK for login and payment through one shared api handle. The handle is created
 * and registered with the app ID the first time the object is used, so MyApp.instance.nav.context
 * must be ready by then. start and pay each check that WeChat is installed before sending a
 * request, and show a dialog otherwise. getAccessToken takes an authorization code, calls URL and
 * passes the parsed WxInfo to its callback.
 */
package com.evrabex.project.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.network.NetworkUrl
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.WxInfo

//微信工具类
object WxUtil {
    const val URL = "https://api.weixin.qq.com/sns/oauth2/access_token"

    @JvmField
    val api= WXAPIFactory.createWXAPI(MyApp.instance.nav.context, "YOUR_WX_APP_ID", true)

    /**
     * Runs after api's initializer because it is declared later, so registration always sees the
     * created handle.
     */
    init {
        //初始化
        api.registerApp("YOUR_WX_APP_ID")
    }

    fun getApi():IWXAPI{
        return api
    }

    fun start(){
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
        } else {
            DialogTitle.show("请先安装微信")
        }
    }

    fun getAccessToken(
        code: String,
        complete: (wxInfo: WxInfo) -> Unit
    ) {
        val str = StringBuffer()
        str.append("?appid=YOUR_WX_APP_ID")
        str.append("&secret=YOUR_WX_APP_SECRET")
        str.append("&code=$code")
        str.append("&grant_type=authorization_code")
        DialogLoad.show()
        NetworkUrl.getRequest(URL + str, "", null) {
            try {
                val infoType = object : TypeToken<WxInfo>() {}.type
                // Gson yields null for an empty body, and then complete is not called and no
                // dialog is shown.
                val info = Gson().fromJson<WxInfo>(it, infoType)
                info?.let { it1 -> complete(it1) }
            } catch (e: Exception) {
                DialogTitle.show("微信数据解析异常")
            }
        }
    }

    /**
     * Copies each argument unchanged into PayReq, and only appId is fixed here.
     */
    fun pay(nonceStr:String,packageValue:String,partnerId:String,prepayId:String,timeStamp:String,sign:String){
        if (api.isWXAppInstalled) {
            val req = PayReq()
            req.appId = "YOUR_WX_APP_ID"
            req.nonceStr = nonceStr
            req.packageValue = packageValue
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.timeStamp = timeStamp
            req.sign = sign
            api.sendReq(req)
        } else {
            DialogTitle.show("请先安装微信")
        }
    }




}
