/*
 * Holds the contact page's address text and its map view, and opens the phone dialer. callPhone
 * ignores null or blank input and shows a one-time permission notice guarded by a shared flag. It
 * then starts a dial intent from the navigator's context, cast to MainActivity.
 */
package com.evrabex.project.ui.view.client.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.amap.api.maps2d.MapView
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp

class ContactUsViewModel : ViewModel() {

    val companyAddress = "示例省示例市" + "\n" +
            "示例路100栋"

    @SuppressLint("StaticFieldLeak")
    lateinit var mapView:MapView

    fun callPhone(phone: String?) {
        if (phone.isNullOrBlank()) {
            return
        }
        if (MyApp.instance.publicData.callBoolean == false) {
            DialogTitle.show("本程序只会在您使用时访问您的电话权限，用于快捷拨号联系客户。", true)
            MyApp.instance.publicData.callBoolean = true
        }
        val context = MyApp.instance.nav.context as MainActivity
        val intent = Intent(Intent.ACTION_DIAL)
        // For example, "4000000000" becomes "tel:4000000000"; ACTION_DIAL only pre-fills the
        // dialer and places no call.
        val data = Uri.parse("tel:" + phone)
        intent.data = data
        context.startActivity(intent)
    }


}
