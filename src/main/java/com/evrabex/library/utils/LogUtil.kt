/*
 * Sends debug, error and info messages under one fixed tag, and only while the mutable debug flag
 * is true.
 */
package com.evrabex.library.utils

import android.util.Log

/**@param debug 日志开关*/
object LogUtil {
    const val TAG = "===>"
    @Suppress("PrivatePropertyName")
    var debug = true
    fun d(content: String, tr: Throwable? = null) {
        if (debug) Log.d(TAG, content, tr)
    }
    fun e(content: String, tr: Throwable? = null) {
        if (debug) Log.e(TAG, content, tr)
    }
    fun i(content: String, tr: Throwable? = null) {
        if (debug) Log.i(TAG, content, tr)
    }
}
