/*
 * Builds GET and POST requests that carry a "token" header, optionally rewrites their host through
 * a system property, and runs them on one shared OkHttp client, either on the caller's thread or
 * through OkHttp's queue. Both request builders end in the same caller callback, which receives
 * the response body as text, or null when the asynchronous path fails. getHashMapParams produces a
 * query string that callers append to a URL before passing it in.
 */
package com.evrabex.library.network.base

import android.net.Uri
import com.evrabex.library.utils.LogUtil
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

abstract class NetworkBase {

    /**
     * 請求內容類型
     */
    val APPLICATION_JSON = "application/json; charset=utf-8"

    /**
     * 網路請求客戶端
     */
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .build()

    /**
     * 發起get請求
     *
     * @param url      請求地址
     * @param token    請求頭中的金鑰
     * @param isSync   是否需要同步
     * @param complete 完成後的回撥
     */
    fun getRequest(url: String, token: String, isSync: Boolean, complete: (content: String?) -> Unit) {
        LogUtil.d("get請求->" + url)
        // serverUrl is applied each time a request is built, so the rewrite follows the system
        // property as it stands at call time.
        val request = Request.Builder()
            .header("token", token)
            .url(serverUrl(url))
            .get()
            .build()
        // On the synchronous path the callback runs on the calling thread, and any IOException
        // from execute reaches the caller instead of producing null.
        if (isSync) {
            complete(requestSync(request))
        } else {
            request(request, complete)
        }
    }

    /**
     * 發起post請求
     *
     * @param url      請求地址
     * @param token    請求頭中的金鑰
     * @param requestBody      post請求體
     * @param isSync   是否需要同步
     * @param complete 完成後的回撥
     */
    fun postRequest(url: String, token: String, requestBody: RequestBody, isSync: Boolean, complete: (content: String?) -> Unit) {
        LogUtil.d("post請求->" + url)
        val request = Request.Builder()
            .header("token", token)
            .url(serverUrl(url))
            .post(requestBody)
            .build()
        if (isSync) {
            complete(requestSync(request))
        } else {
            request(request, complete)
        }
    }

    /**
     * 系統屬性 riyegou.server 設定時（如 http://127.0.0.1:8089），後端與微信登入的位址改指向該伺服器，路徑不變
     */
    fun serverUrl(url: String): String {
        val server = System.getProperty("riyegou.server") ?: return url
        return url.replaceFirst(Regex("^https://(app\\.backend\\.example|manage\\.backend\\.example|api\\.weixin\\.qq\\.com)"), server)
    }

    /**
     * 發起非同步的請求
     *
     * @param request      網路請求的構建
     * @param complete     完成後的回撥
     */
    fun request(request: Request, complete: (content: String?) -> Unit) {
        // enqueue returns at once, and both callback methods run on an OkHttp worker thread, so
        // complete must not touch UI state directly.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e("請求錯誤->" + e.message)
                LogUtil.d("請求錯誤->")
                LogUtil.i("請求錯誤->")
                complete(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val content = try {
                    // The body is read for any status code, so an error page from the server
                    // reaches complete as ordinary content.
                    response.body!!.string()
                } catch (e: IOException) {
                    LogUtil.e("請求錯誤->" + e.message)
                    response.close()
                    complete(null)
                    return
                }
                LogUtil.d("request()->" + content)
                LogUtil.d("request()->")
                LogUtil.i("request()->")
                complete(content)
                response.close()
            }
        })
    }

    /**
     * 發起同步的請求
     *
     * @param request      網路請求的構建
     */
    fun requestSync(request: Request): String {
        // This is a blocking call, so it must not run on Android's main thread.
        val response = okHttpClient.newCall(request).execute()
        val content = response.body!!.string()
        response.close()
        LogUtil.d("requestSync()->" + content)
        LogUtil.d("requestSync()->")
        LogUtil.i("requestSync()->")
        return content
    }

    /**
     * 將HashMap中的引數轉換為字串
     *
     * @param map      要轉換為字串的引數,格式為 hash1=value1&hash2=value2
     */
    fun getHashMapParams(map: HashMap<String, Any?>?): String {
        val builder = StringBuffer()
        // A null map and an empty map both yield "", because replaceFirst finds no "&" in an empty
        // builder.
        if (map != null) {
            for (mutableEntry in map.entries) {
                // Every pair gets a leading "&" and null values print as "null", so {a=1, b=null}
                // gives "a=1&b=null". Order follows HashMap iteration. Values are URL-encoded, so
                // "#", "&", "=", "+" and "%" in them arrive whole.
                builder.append("&").append(mutableEntry.key).append("=").append(Uri.encode(mutableEntry.value.toString()))
            }
            // 開頭的引數符號換成問號
            return builder.toString().replaceFirst("&", "?")
        }
        return ""
    }

}
