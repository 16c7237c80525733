/*
 * Shows a MyQrCodeScan view full-screen in Compose and returns the first scan result to the
 * caller. The view is built before setContent, so the AndroidView factory hands back that same
 * instance. onInit registers a callback that puts the scanned text under "content" with RESULT_OK
 * and finishes. Each lifecycle method forwards to the scanner after calling super.
 */
package com.evrabex.project.ui.view.myshop

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.example.scan.MyQrCodeScan
import com.evrabex.project.ui.theme.AndroidProjectTheme

class QrScanActivity : ComponentActivity() {
    lateinit var myQrCodeScan: MyQrCodeScan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myQrCodeScan = MyQrCodeScan(this, null)
        setContent {
            AndroidProjectTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background
                ) {
                    AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                        myQrCodeScan
                    })
                }
            }
        }
        // Registered after setContent; the scanned value arrives as the lambda argument.
        myQrCodeScan.onInit(this) {
            val intent = Intent()
            intent.putExtra("content", it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Forwarded so the scanner follows the activity's resumed state; onPause and onDestroy do the
     * same for their states.
     */
    override fun onResume() {
        super.onResume()
        myQrCodeScan.onResume()
    }

    override fun onPause() {
        super.onPause()
        myQrCodeScan.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        myQrCodeScan.onDestroy()
    }

}
