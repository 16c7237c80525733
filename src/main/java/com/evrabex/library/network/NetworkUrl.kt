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
        // Gson writes a null map as the text "null".
        LogUtil.d(
            `LiveLiterals$NetworkUrlKt`.`String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`() +
                Gson().toJson(
                    data
                )
        )

        // The parameters go into the URL, not a request body.
        super.getRequest(
            url + getHashMapParams(data),
            token,
            `LiveLiterals$NetworkUrlKt`.`Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`(),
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
            `LiveLiterals$NetworkUrlKt`.`String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`() +
                Gson().toJson(
                    data
                )
        )
        // The body is a fixed string and ignores data. The parameters travel only in the URL.
        val requestBody = `LiveLiterals$NetworkUrlKt`.`String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`()
            .toRequestBody(APPLICATION_JSON.toMediaTypeOrNull())

        super.postRequest(
            url + getHashMapParams(data),
            token,
            requestBody,
            `LiveLiterals$NetworkUrlKt`.`Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`(),
            complete
        )
    }

    /**
     * This calls the same super.postRequest as postRequest. It differs only through the string and
     * boolean it passes.
     */
    fun postRequestSync(
        url: String,
        token: String,
        data: HashMap<String, Any?>?,
        complete: (String?) -> Unit
    ) {
        LogUtil.d(
            `LiveLiterals$NetworkUrlKt`.`String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`() +
                Gson().toJson(
                    data
                )
        )
        val requestBody = `LiveLiterals$NetworkUrlKt`.`String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`()
            .toRequestBody(APPLICATION_JSON.toMediaTypeOrNull())

        super.postRequest(
            url + getHashMapParams(data),
            token,
            requestBody,
            `LiveLiterals$NetworkUrlKt`.`Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`(),
            complete
        )
    }
}
