/*
 * Holds the editable shop profile as Compose state, starting from the shared shop in MyApp's
 * publicData or an empty Shop. Location results come back through a Bundle read by onInitArea.
 * selectAddress opens the map page only after location consent has been given. selectPic uploads
 * an image and stores its URL in log. commitData sends every field, clears the cached shop, then
 * flags the previous screen and pops back to it.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.config.Shop
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil

class ShopInfoChangeViewModel : ViewModel() {
    /**
     * The shop is read once, when the view model is built, and the fields below copy its values
     * only at that point.
     */
    val shop by mutableStateOf(MyApp.instance.publicData.shop ?: Shop())  // 从共享对象获取商家对象
    var log: String? by mutableStateOf(shop.log) //图片地址
    var contact: String? by mutableStateOf(shop.contact) //联系方式
    var martName: String? by mutableStateOf(shop.martName) // 企业名
    /**
     * Latitude and longitude start empty rather than coming from shop, so they are committed as
     * empty strings unless a map result arrives.
     */
    var lat by mutableStateOf("") //纬度
    var lon by mutableStateOf("")  //经度
    var address by mutableStateOf(shop.address ?: "")  //地址
    var province: String? by mutableStateOf(shop.province) //省
    var city: String? by mutableStateOf(shop.city)  //市
    var area: String? by mutableStateOf(shop.area)   //区
    var workArea: String? by mutableStateOf(shop.workArea)  //地区
    var resetFlag = true

    /**
     * Only the first call replaces the shared location with a new LocalAddress, because resetFlag
     * stays false afterwards.
     */
    fun resetTemAddress() {
        if (resetFlag) {
            val localAddress = LocalAddress()
            MyApp.instance.publicData.setLocation(localAddress)
        }
        resetFlag = false
    }

    // 初始化当前位置信息
    fun onInitArea(bundle: Bundle?) {
        (bundle?.getSerializable("local_address") as? LocalAddress)?.let { localAddress ->
            println(localAddress)
            // A result with an address is treated as a map pick, and one without as a province,
            // city and area pick; each leaves the other group of fields unchanged.
            if (localAddress.address != null) {
                lat = localAddress.latitude.toString()
                lon = localAddress.longitude.toString()
                address = localAddress.address!!
            } else {
                province = localAddress.province
                city = localAddress.city
                area = localAddress.area
            }
            // Removing the key stops the same result from being applied again if this runs later
            // with the same bundle.
            bundle.remove("local_address")
        }
    }

    // 拼接省市区显示内容
    fun getAreaContent(): String {
        var content = "请选择省市区/县"
        // Example: if city is null, the placeholder is returned; only when all three parts are set
        // are they joined.
        if (province != null && city != null && area != null) {
            content = "${province ?: ""}${city ?: ""}${area ?: ""}"
        }
        return content
    }

    fun selectAddress() {
        val agreement = MyApp.instance.publicData.addressBoolean
        // addressBoolean skips the consent dialog and the permission request once access has been
        // granted.
        if (agreement) {
            MyApp.instance.nav.navigate("mapSelectPage")
        } else {
            DialogTitle.show(
                "本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息",
                true
            ) {
                PermissionUtil.getLocationPermission { result ->
                    if (result) {
                        MyApp.instance.publicData.addressBoolean = true
                        MyApp.instance.nav.navigate("mapSelectPage")
                    } else {
                        DialogTitle.show("请打开定位权限")
                    }
                }
            }
        }
    }


    // 获取图片
    fun selectPic(type: Int) {
        DialogGetPic.show(picSize = 1024) { path ->
            PublicUtil.uploadFiles(path) { urls ->
                when (type) {
                    0 -> log = urls  //图片
                }
            }
        }
    }

    fun selectProvince() {
        // The area page opens when martId is 0, or when centerFlag and agentOne are both 0; in any
        // other case nothing happens.
        if (shop.martId == 0) {
            MyApp.instance.nav.navigate("areaPage")
        } else {
            when {
                shop.centerFlag == 0 -> {
                    when {
                        shop.agentOne == 0 -> {
                            MyApp.instance.nav.navigate("areaPage")
                        }
                    }
                }
            }
        }
    }

    fun commitData() {
        NetworkPackage.changShopInfo(
            shop.martId,
            martName,
            log,
            contact,
            workArea,
            province,
            city,
            area,
            address,
            lat,
            lon
        ) { isSuccess, _, msg ->
            if (isSuccess) {
                // On failure nothing is done here.
                MyApp.instance.publicData.shop = null
                DialogTitle.show(msg) {
                    // The -2 tag is set only if a previous entry exists, but popBackStack runs
                    // either way.
                    MyApp.instance.nav.previousBackStackEntry?.args?.putInt(
                        "navControllerTag",
                        -2
                    )
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }
}
