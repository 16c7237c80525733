/*
 * Wraps NetworkPackage calls for SMS codes, file uploads and user info, and passes results to the
 * caller's callback only when a request succeeds. It also formats floats to two decimals. User
 * info is kept in MyApp.instance.publicData.userInfo. getUserInfo fills it from the data store
 * cache, or from the network when the cache is empty or a refresh is asked for, and the network
 * path writes the JSON back to the store.
 */
package com.evrabex.project.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.config.UserInfo
import com.evrabex.project.network.NetworkPackage
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

object PublicUtil {

    /**
     * Shows the server message and calls complete only on success; a failed request does neither.
     */
    fun getSmsCode(mobile: String, type: SmsCodeType, complete: () -> Unit) {
        NetworkPackage.getSmsCode(mobile, type) { success, result, msg ->
            if (success) {
                DialogTitle.show(msg)
                complete()
            }
        }
    }

    /**
     * complete gets the returned url only when the request succeeds and the url is non-blank. A
     * blank url shows a toast instead, and a failed request calls nothing.
     */
    fun uploadFiles(path: String, complete: (String) -> Unit) {
        NetworkPackage.uploadFile(path) { success, result, msg ->
            if (success) {
                val str = result?.getString("url")
                if (str.isNullOrBlank()) {
                    ToastUtil.showToast("图片地址异常")
                } else {
                    complete(str)
                }
            }
        }
    }

    /**
     * Handles the url the same way as uploadFiles, but through the ysUploadFile request.
     */
    fun ysUploadFiles(name: String, type: String, sysFlowId: String, path: String, complete: (String) -> Unit) {
        NetworkPackage.ysUploadFile(name, type, sysFlowId, path) { success, result, msg ->
            if (success) {
                val str = result?.getString("url")
                if (str.isNullOrBlank()) {
                    ToastUtil.showToast("图片地址异常")
                } else {
                    complete(str)
                }
            }
        }
    }

    private fun getUserInfoFromNetwork(complete: () -> Unit) {
        NetworkPackage.getUserInfo { success: Boolean, result: JSONObject?, msg: String ->
            if (success) {
                // A null result stops here without calling complete.
                val json = result?.getJSONObject("data") ?: return@getUserInfo
                val info = Gson().fromJson<UserInfo>(json.toString(), object : TypeToken<UserInfo>() {}.type)
                info?.let {
                    MyApp.instance.publicData.userInfo = it
                    // The store writes run on a separate coroutine, so complete below can run
                    // before they finish.
                    GlobalScope.launch {
                        DataStoreUtils.putValue<String>("user_info", json.toString())
                        DataStoreUtils.putValue("login_account", json.get("phone"))
                    }
                    complete()
                }
            }
        }
    }

    /**
     * refresh clears the in-memory info and always goes to the network. Otherwise the cache
     * decides, and getFromNetwork = false calls complete even when no info was found.
     */
    fun getUserInfo(refresh: Boolean = false, getFromNetwork: Boolean = true, complete: () -> Unit) {
        if (refresh) {
            MyApp.instance.publicData.userInfo = null
            getUserInfoFromNetwork(complete)
        } else {
            // Load the cached user info from the data store before deciding
            runBlocking {
                // runBlocking holds the calling thread until this job ends. cancel() ends it after
                // the first delivered value so that join can return.
                val job = launch {
                    DataStoreUtils.getValue("user_info", "") { str ->
                        MyApp.instance.publicData.userInfo =
                            Gson().fromJson<UserInfo>(str, object : TypeToken<UserInfo>() {}.type)
                        cancel()
                    }
                }
                job.join()
            }
            // Checked after the cache read, so a cached value skips the network.
            if (MyApp.instance.publicData.userInfo == null) {
                if (getFromNetwork) {
                    getUserInfoFromNetwork(complete)
                } else {
                    complete()
                }
            } else {
                complete()
            }
        }
    }

    fun getFloatNoMoreThanTwoDigits(number: Float): String {
        val decimalFormat = DecimalFormat("0.00")
        // FLOOR rounds down rather than to nearest: 3.456 gives "3.45", and -1.234 gives "-1.24".
        // The Float goes through its shortest decimal text, so 0.29f gives "0.29".
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number.toString().toDouble())
    }
}
