/*
 * Builds the current shop's receipt QR code image and opens the phone dialer for a given number.
 */
package com.evrabex.project.ui.view.myshop

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.LinearLayout
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import com.example.scan.MyQrCode
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp

class ReceiptCodeViewModel : ViewModel() {
    /**
     * Passed to onCreateQrCode unchanged; nothing here assigns it, so it stays null unless set
     * from outside.
     */
    var bit: Bitmap? = null

    @SuppressLint("StaticFieldLeak")
    lateinit var linearLayout: LinearLayout
    /**
     * Recomputed on every read: it encodes a pay URL carrying the shop's martId at 800 by 800
     * pixels, and throws if the shop or the returned bitmap is null.
     */
    val qrCodeBitmap: ImageBitmap
        get() {
            val shop = MyApp.instance.publicData.shop
            return MyQrCode.onCreateQrCode(
                "https://www.pay-portal.example/pay/result.html?martId=${shop!!.martId}",
                800, 800,
                bit,
            )!!.asImageBitmap()
        }

    /**
     * Null or blank numbers are ignored; otherwise ACTION_DIAL with a tel: URI opens the dialer
     * prefilled without placing the call.
     */
    fun callPhone(phoneNum: String?) {
        if (!phoneNum.isNullOrBlank()) {
            val nav = MyApp.instance.nav
            val act = nav.context as MainActivity
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${phoneNum}")
            act.startActivity(intent)
        }
    }
}
