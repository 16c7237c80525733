/*
 * Wraps the app's HTTP calls so they all share one response path. Most methods show the loading
 * dialog and send the request with the current token from publicData. Every method passes the raw
 * response string to resultSuccess. resultSuccess parses the common {code, msg} envelope on
 * MainActivity's UI thread, counts code 0 as success, sends 405 to the login page and shows other
 * non-zero messages in a dialog. It then dismisses the loading dialog. getUri chooses between two
 * base addresses by type, and filterType exempts listed types from the redirect and the error
 * dialog.
 */
package com.evrabex.project.network

import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.network.NetworkBody
import com.evrabex.library.network.NetworkUploadFile
import com.evrabex.library.network.NetworkUrl
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import org.json.JSONObject
import java.io.File

open class NetworkRequest {
    /*
    * post请求 类型
    *  type
    * */
    fun postRequest(
        string: String, type: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        // The loading dialog opened here is closed only inside resultSuccess.
        DialogLoad.show()
        // The string is sent as the request body, unlike the hashMap overload below, which sends
        // fields.
        NetworkBody.postRequest(
            getUri(type),
            MyApp.instance.publicData.token,
            string,
        ) { resultStr ->
            resultSuccess(resultStr, type, complete)
        }
    }

    /*
    * post请求 类型
    *  type,hashMap
    * */
    fun postRequest(
        hashMap: HashMap<String, Any?>?, type: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        DialogLoad.show()
        NetworkUrl.postRequest(
            getUri(type),
            MyApp.instance.publicData.token,
            hashMap,
        ) { resultStr ->
            resultSuccess(resultStr, type, complete)
        }
    }

    /*
    * 同步post请求，在子线程中执行
    *  type,hashMap
    * */
    fun postRequestSync(
        hashMap: HashMap<String, Any?>?, type: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        DialogLoad.show()
        // The blocking call runs on a new thread. resultSuccess then moves the handling back to
        // the UI thread through runOnUiThread.
        object : Thread() {
            override fun run() {
                NetworkUrl.postRequestSync(
                    getUri(type),
                    MyApp.instance.publicData.token,
                    hashMap,
                ) { resultStr ->
                    resultSuccess(resultStr, type, complete)
                }
            }
        }.start()
    }


    /*
    * get请求 类型
    *  type,hashMap
    * */
    fun getRequest(
        hashMap: HashMap<String, Any?>?,
        type: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        DialogLoad.show()
        NetworkUrl.getRequest(
            getUri(type),
            MyApp.instance.publicData.token,
            hashMap,
        ) { resultStr ->
            resultSuccess(resultStr, type, complete)
        }
    }


    /*
    * 上传文件
    * */
    fun uploadFile(
        filePath: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        // The dialog shows a custom upload message instead of the default one.
        DialogLoad.show("上传图片中，请稍后...")
        // There are no form fields, only the file under the key "file". The path string is passed
        // as the type so that filterType can check it.
        NetworkUploadFile.postRequest(
            "https://app.backend.example/api/oss/upload",
            MyApp.instance.publicData.token,
            null,
            hashMapOf("file" to File(filePath)),
        ) { resultStr ->
            resultSuccess(resultStr, "api/oss/upload", complete)
        }
    }

    /**
     * ys上传文件
     */
    fun ysUploadFile(
        name: String,
        type: String,
        sysFlowId: String,
        filePath: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        // Unlike the methods above, this one shows no loading dialog, but resultSuccess still
        // calls dismiss.
        NetworkUploadFile.postRequest(
            "https://app.backend.example/api/oss/ysupload",
            MyApp.instance.publicData.token,
            hashMapOf(Pair("type", type), Pair("name", name), Pair("sysFlowId", sysFlowId)),
            hashMapOf(Pair("file", File(filePath))),
        ) { resultStr ->
            val resultBody = try {
                // Flattens the response so callers can read the url at the top level. For example,
                // {"code":0,"msg":"ok","data":{"url":"u"}} becomes
                // {"code":0,"msg":"ok","url":"u"}, and any other fields inside data are dropped.
                val jsonObject = JSONObject(resultStr)
                val dataObject = jsonObject.getJSONObject("data")
                val resultObject = JSONObject().apply {
                    put("code", jsonObject.getInt("code"))
                    put("msg", jsonObject.getString("msg"))
                    put("url", dataObject.getString("url"))
                }
                resultObject.toString()
            } catch (e: Exception) {
                // If the response is not JSON or has no data or url, the raw string is passed on
                // unchanged for resultSuccess to handle.
                resultStr
            }
            resultSuccess(resultBody, "api/oss/ysupload", complete)
        }
    }

    /*
   * 申请入驻
   * */
    fun submitInfo(
        entity: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        // The entity string is sent as a single form field named "data", with no file attached.
        NetworkUploadFile.postRequest(
            "https://app.backend.example/admart/ysapply",
            MyApp.instance.publicData.token,
            hashMapOf(Pair("data", entity)),
            null,
        ) { resultStr ->
            resultSuccess(resultStr, "admart/ysapply", complete)
        }
    }

    /*
   * 申请改变商家类型
   * */
    fun changeType(
        entity: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        NetworkUploadFile.postRequest(
            "https://app.backend.example/admart/ysadmartapply",
            MyApp.instance.publicData.token,
            hashMapOf(Pair("data", entity)),
            null,
        ) { resultStr ->
            resultSuccess(resultStr, "admart/ysadmartapply", complete)
        }
    }

    //获取请求url
    fun getUri(type: String): String {
        // Matching is exact. "sys/login" goes to the management base and "api/oss/upload" to the
        // app base. "user/user/info/" matches only with its trailing slash.
        return if (arrayOf(
                "api/region/child/list", "sys/login", "admart/admart/page",
                "admart/admartauditlog/save",
                "finance/withdrawalapply/page", "finance/withdrawalauditlog/save",
                "finance/withdrawalapply/transfer",
                "user/user/info/"
            ).contains(type)
        ) "https://manage.backend.example/$type"
        else "https://app.backend.example/${type}"
    }

    fun resultSuccess(
        resultStr: String?, type: String,
        complete: (success: Boolean, jsonObject: JSONObject?, msg: String) -> Unit
    ) {
        // A null response means the connection failed. On this path a dialog is shown, and
        // complete is not invoked.
        if (resultStr == null) {
            //链接失败
            DialogTitle.show("请求失败")
            DialogLoad.dismiss()
            return
        }
        (MyApp.instance.nav.context as MainActivity).runOnUiThread {
            try {
                val jsonObject = JSONObject(resultStr)
                // getInt and getString throw when a key is missing, which leads to the catch block
                // below.
                val code = jsonObject.getInt("code")
                val msg = jsonObject.getString("msg") ?: ""
                // A 405 for a filtered type navigates to the login page and does not invoke
                // complete.
                if (code == 405 && filterType(type)) {
                    MyApp.instance.nav.navigate("loginPage")
                } else {
                    // For types excluded by filterType, non-zero codes show no dialog, and a 405
                    // reaches complete with success false.
                    if (code != 0 && filterType(type))
                        DialogTitle.show(msg)
                    complete.invoke(code == 0, jsonObject, msg)
                }
            } catch (e: Exception) {
                // Any parse failure reports false with a null object and a fixed message.
                complete.invoke(false, null, "数据异常")
            }
            // Runs after every branch, so the loading dialog closes whether the request succeeded
            // or failed.
            DialogLoad.dismiss()
        }
    }

    /**
     * 过滤一下不要messageAlter的type
     */
    fun filterType(type: String): Boolean {
        // Returns false only for the listed type and true for every other one.
        return !arrayOf("user/newUser/list",).contains(type)
    }
}
