/*
 * Runs Alipay authorization and payment on a background thread, because AuthTask and PayTask calls
 * block until the user finishes, then switches back to the Activity's UI thread to report. Only a
 * resultStatus of "9000" is treated as success, and any other status shows a failure dialog.
 */
package com.evrabex.project.util

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.evrabex.library.dialog.DialogTitle
import kotlin.concurrent.thread

object ZfbUtil {

    fun authorization(act: Activity, data: String, callBack:(userId:String)->Unit){
        //授权
        thread {
            val map = AuthTask(act).authV2(data, true)
            act.runOnUiThread {
                if (map["resultStatus"] == "9000") {
                    val result = map["result"]
                    // A null result ends silently, with no dialog.
                    if (result != null) {
                        if (result.isNotBlank()) {
                            println("___________________________")
                            var userId:String?=null
                            // Takes the first &-separated pair whose key starts with user_id: for
                            // a&user_id=42&b this picks user_id=42 and passes 42 to callBack.
                            for (str in result.split("&")) {
                                if (str.startsWith("user_id")) {
                                    userId = str
                                    break
                                }
                            }
                            // If no such pair exists, nothing is shown, and a value containing =
                            // is cut at its first =.
                            userId?.let {
                                val split = it.split("=")
                                if (split.size >= 2) {
                                    callBack(split[1])
                                } else {
                                    DialogTitle.show("支付宝参数异常")
                                }
                            }
                        } else {
                            DialogTitle.show("授权异常")
                        }
                    }
                } else {
                    DialogTitle.show("授权失败")
                }
            }
        }
    }

    fun onPay(activity: Activity,data:String,callBack:()->Unit){
        thread {
            val map = PayTask(activity).payV2(data, true)
            activity.runOnUiThread {
                if (map["resultStatus"] == "9000"){
                    callBack()
                }else{
                    DialogTitle.show("支付失败")
                }
            }
        }
    }
}
