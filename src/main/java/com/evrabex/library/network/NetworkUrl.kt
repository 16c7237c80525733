/*
 * Sends GET and POST requests whose parameters travel in the query string built by the inherited
 * getHashMapParams, and each call logs the parameters as JSON first. Both POST variants send a
 * fixed empty JSON object as the body, so data never goes into the body. They differ only in the
 * boolean passed to NetworkBase.postRequest: false for postRequest and true for postRequestSync.
 * The response reaches the caller only through complete.
 */
package com.evrabex.library.network

import com.google.gson.Gson
import com.evrabex.library.network.base.NetworkBase
import com.evrabex.library.utils.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object NetworkUrl : NetworkBase() {

    fun getRequest(
        url: String,
        token: String,
        data: HashMap<String, Any?>?,
        complete: (String?) -> Unit
    ) {
        // Gson serializes a null map as the text null, so logging works for a null data map.
        LogUtil.d(
            "get请求参数：" +
                Gson().toJson(
                    data
                )
        )

        // The string from getHashMapParams is appended to url as is, with nothing inserted between
        // them.
        super.getRequest(
            url + getHashMapParams(data),
            token,
            false,
            complete
        )
    }

    fun postRequest(
        url: String,
        token: String,
        data: HashMap<String, Any?>?,
        complete: (String?) -> Unit
    ) {
        LogUtil.d(
            "post请求参数：" +
                Gson().toJson(
                    data
                )
        )
        // The body is always "{}" with the inherited APPLICATION_JSON type, whatever data holds.
        val requestBody = "{}"
            .toRequestBody(APPLICATION_JSON.toMediaTypeOrNull())

        super.postRequest(
            url + getHashMapParams(data),
            token,
            requestBody,
            false,
            complete
        )
    }

    /**
     * Same steps as postRequest except that it passes true as the fourth argument to
     * NetworkBase.postRequest.
     */
    fun postRequestSync(
        url: String,
        token: String,
        data: HashMap<String, Any?>?,
        complete: (String?) -> Unit
    ) {
        LogUtil.d(
            "同步post请求参数：" +
                Gson().toJson(
                    data
                )
        )
        val requestBody = "{}"
            .toRequestBody(APPLICATION_JSON.toMediaTypeOrNull())

        super.postRequest(
            url + getHashMapParams(data),
            token,
            requestBody,
            true,
            complete
        )
    }
}
