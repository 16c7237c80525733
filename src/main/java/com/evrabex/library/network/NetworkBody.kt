/*
 * Turns a string payload into an OkHttp request body and passes it, with URL, token and callback,
 * to the inherited post method.
 */
package com.evrabex.library.network

import com.evrabex.library.network.base.NetworkBase
import com.evrabex.library.utils.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object NetworkBody : NetworkBase() {


    //发送Post请求
    fun postRequest(url: String,
                    token: String,
                    data: String,
                    complete: (String?) -> Unit) {
        LogUtil.d("请求参数：" + data)
        // If APPLICATION_JSON does not parse as a media type, the body carries no content type.
        val body = data.toRequestBody(APPLICATION_JSON.toMediaTypeOrNull())

        super.postRequest(url, token, body, false,complete)
    }


}
