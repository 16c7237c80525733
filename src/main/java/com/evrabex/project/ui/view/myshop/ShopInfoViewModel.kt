/*
 * Holds the shop application while it is filled in. shop starts from the draft in
 * MyApp.instance.publicData.shop, or from an empty Shop, and every step edits that one object in
 * place. Bundle results are applied by onInitArea, and uploaded images store their URL on the
 * field chosen by type. commitData sends the whole shop; on success it clears the shared draft,
 * tags the previous screen and navigates back.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import com.evrabex.project.util.DownloadManagerUtil
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.compose.ui.unit.dp
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.config.Shop
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil

/**
 * 商家入驻（店铺资料申请）
 */
class ShopInfoViewModel : ViewModel() {
    /**
     * Edited in place; neverEqualPolicy lets `shop = shop` after an image upload redraw the page.
     */
    var shop by mutableStateOf(MyApp.instance.publicData.shop ?: Shop(), neverEqualPolicy())
    /**
     * These text states are copies taken from shop once, when the view model is built.
     */
    var realName by mutableStateOf(shop.realName ?: "")    // 真实姓名
    var address by mutableStateOf(shop.address ?: "")      // 详细地址
    var licenseNo by mutableStateOf(shop.licenseNo ?: "")  // 统一社会信用代码
    /**
     * Half the screen width after a 30 dp margin. If 30 dp is 90 px on a 1080 px screen, (1080 -
     * 90) / 2 = 495 px.
     */
    val IDwidth = ((DensityUtil.widthPixels - DensityUtil.toPx(30.dp)) / 2).toInt()
    /**
     * Keeps width to height at 158:100 using integer math, so 495 * 100 / 158 = 313.
     */
    val IDheight = IDwidth * 100 / 158
    var resetFlag = true

    // 省市区显示内容
    val areaContent: String
        get() = if (shop.province != null && shop.city != null && shop.area != null) {
            "${shop.province}${shop.city}${shop.area}"
        } else "请选择省市区/县"

    /** 只在第一次调用时把店铺的省市区写入共享位置*/
    fun resetTemAddress() {
        if (resetFlag) {
            MyApp.instance.publicData.setLocation(LocalAddress(province = shop.province, city = shop.city, area = shop.area))
        }
        // The flag is cleared outside the if, so the write happens at most once for the life of
        // this view model.
        resetFlag = false
    }

    /** 接收地址、店铺类型页面返回的数据*/
    fun onInitArea(bundle: Bundle?) {
        (bundle?.getSerializable("local_address") as? LocalAddress)?.let { localAddress ->
            if (!localAddress.address.isNullOrBlank()) {
                // A non-blank address marks a map pick, which sets the coordinates and street on
                // shop and updates the address text. Otherwise only province, city and area
                // change.
                shop.lat = localAddress.latitude.toString()
                shop.lon = localAddress.longitude.toString()
                shop.address = localAddress.address
                address = localAddress.address
            } else {
                shop.province = localAddress.province
                shop.city = localAddress.city
                shop.area = localAddress.area
            }
            // Each key is removed once it is applied, so calling onInitArea again with the same
            // Bundle changes nothing.
            bundle.remove("local_address")
        }
        bundle?.getString("channel_title")?.let {
            shop.martType = it
            bundle.remove("channel_title")
        }
    }

    fun selectProvince() {
        MyApp.instance.nav.navigate("areaPage")
    }

    fun selectAddress() {
        // When addressBoolean is already true the map opens directly. Otherwise an explanation
        // dialog leads to the location request, and a grant sets the flag before navigating.
        if (MyApp.instance.publicData.addressBoolean) {
            MyApp.instance.nav.navigate("mapSelectPage")
        } else {
            DialogTitle.show("本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息", true) {
                PermissionUtil.getLocationPermission {
                    if (it) {
                        MyApp.instance.publicData.addressBoolean = true
                        MyApp.instance.nav.navigate("mapSelectPage")
                    } else DialogTitle.show("请打开定位权限")
                }
            }
        }
    }

    fun selectShopType() {
        // A missing id goes into the route as -1, so a null channelId and a categoryId of 5 give
        // shopYsTypePage/-1/5.
        MyApp.instance.nav.navigate("shopYsTypePage/${shop.channelId ?: -1}/${shop.categoryId ?: -1}")
    }

    /** 选取图片并上传：0 门店照片 1 营业执照 2 代理授权书 3 身份证正面 4 身份证反面*/
    fun selectPic(type: Int) {
        DialogGetPic.show(picSize = 1024) { path ->
            PublicUtil.uploadFiles(path) { url ->
                when (type) {
                    0 -> shop.log = url
                    1 -> shop.licenseImg = url
                    2 -> shop.authUrl = url
                    3 -> shop.idCardImg = url
                    4 -> shop.idCardImg2 = url
                }
                shop = shop
            }
        }
    }

    fun cardFrontClick() = selectPic(3)

    fun cardBackClick() = selectPic(4)

    /** 下载代理授权书模版*/
    fun downAgencyAuthorizationWord() {
        DownloadManagerUtil.downAgencyAuthorizationWord()
    }

    /** 提交店铺申请*/
    fun commitData() {
        NetworkPackage.updateShopInfo(shop) { isSuccess, _, msg ->
            if (isSuccess) {
                MyApp.instance.publicData.shop = null
                DialogTitle.show(msg) {
                    // The tag is set on the previous entry's args before popping, so the screen
                    // returned to can read it. With no previous entry, nothing is set.
                    MyApp.instance.nav.previousBackStackEntry?.args?.putInt("navControllerTag", -2)
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }
}
