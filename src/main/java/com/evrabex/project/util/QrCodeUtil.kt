/*
 * Links QR scanning to callers. registerForActivity must first run on MainActivity to create the
 * launcher, and then getQrcode stores the callback and opens QrScanActivity.
 */
package com.evrabex.project.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.evrabex.project.base.MainActivity
import com.evrabex.project.ui.view.myshop.QrScanActivity

object QrCodeUtil {

    private var launcher: ActivityResultLauncher<Unit>? = null
    /**
     * Holds one callback, so a later getQrcode call replaces a pending one.
     */
    private var complete: ((String) -> Unit)? = null

    fun registerForActivity(act: MainActivity) {
        launcher = act.registerForActivityResult(object : ActivityResultContract<Unit, Intent?>() {

            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(act, QrScanActivity::class.java)
            }

            // resultCode is ignored; any returned intent counts.
            override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                return intent
            }
        }) {
            // No callback runs without a returned intent, and a missing content extra gives "".
            if (null != it && null != complete) {
                val content = it.getStringExtra("content") ?: ""
                complete?.invoke(content)
            }
        }
    }

    fun getQrcode(complete: (String) -> Unit) {
        this.complete = complete
        // Does nothing until registerForActivity has run.
        launcher?.launch(Unit)
    }
}
