/*
 * Builds a multipart form POST from plain parameters and files and passes it to the inherited
 * NetworkBase.postRequest with the flag set to false. Both maps are logged first. Plain values
 * then become text parts, and each file becomes a part named by its map key. OkHttp's
 * MultipartBody.Builder.build() throws when no part was added, so at least one of the two maps
 * must hold an entry.
 */
package com.evrabex.library.network

import com.google.gson.Gson
import com.evrabex.library.network.base.NetworkBase
import com.evrabex.library.utils.LogUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 上传文件网络请求
 */
object NetworkUploadFile :
    NetworkBase() {
    /**
     * Media type given to every file part, whatever the file's real content is.
     */
    const val MULTIPART_DATA = "multipart/form-data"

    /**
     * 上传文件的post请求
     *
     * @param data 普通参数
     * @param file 文件参数
     */
    fun postRequest(
        url: String,
        token: String,
        data: HashMap<String, Any>?,
        file: HashMap<String, File>?,
        complete: (String?) -> Unit
    ) {
        // 普通参数
        LogUtil.d(
            "上传参数：" + Gson().toJson(
                data
            )
        )
        // 文件参数
        if (file != null) {
            for ((key, value) in file) {
                LogUtil.d(
                    "上传文件：" +
                        key +
                        "=" +
                        value.path
                )
            }
        }
        // 实例化一个MultipartBody.Builder对象
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // 遍历data中所有参数
        if (data != null) {
            // Values are sent through toString, so a nested list or map arrives as its Kotlin
            // string form, not as JSON.
            for ((key, value) in data) {
                builder.addFormDataPart(key, value.toString())
            }
        }
        if (file != null) {
            for ((key, value) in file) {
                // The file is read only when the request body is written, so it must still exist
                // at that point.
                val fileBody =
                    value.asRequestBody(MULTIPART_DATA.toMediaTypeOrNull())
                // The map key is the form field name, and File.name, the last path segment, is the
                // filename the server sees.
                builder.addFormDataPart(key, value.name, fileBody)
            }
        }
        // Passes false for the same flag that NetworkUrl.postRequestSync sets to true.
        super.postRequest(
            url,
            token,
            builder.build(),
            false,
            complete
        )
    }
}
