/*
 * Shows a toast using BaseApp.instance as context, so callers need not pass one.
 */
package com.evrabex.library.utils

import android.widget.Toast
import com.evrabex.library.base.BaseApp

/**
 * 吐司
 */
object ToastUtil {

    fun showToast(content: String, longTime: Boolean = false) {
        Toast.makeText(BaseApp.instance, content, if (longTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
