/*
 * Backs an add/edit address form. The constructor parses an optional JSON Address; otherwise the
 * form starts from a blank, non-default Address tagged with the first entry of listTag. After the
 * user visits the area or map page, onInitArea fills region or detail fields from a LocalAddress
 * passed back in a Bundle. onUpdateAddress checks the required fields and shows a toast for the
 * first one missing, or else sends the address and pops after a confirmation dialog. Navigation
 * and shared location data come from MyApp.instance.
 */
package com.evrabex.project.ui.view.client.set

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Address
import com.evrabex.project.config.AddressDefault
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.network.NetworkPackage

class AddressViewMode(private val addressJsonStr: String?) : ViewModel() {

    val listTag = listOf("家", "公司", "学校", "其他")

    /**
     * Kept as separate Compose state alongside address.detailedAddress. init and onInitArea write
     * both.
     */
    var detailedAddress by mutableStateOf("")

    var address by mutableStateOf(
        Address(
            isDefault = "0",
            tag = "家"
        )
    )

    /**
     * Makes resetTemAddress clear the stored location only on its first call for this ViewModel.
     */
    var resetFlag = true

    init {
        // A null addressJsonStr makes Gson return null, so the default Address above is kept.
        Gson().fromJson<Address?>(
            addressJsonStr,
            object : TypeToken<Address?>() {}.type
        )?.let {
            address = it
            detailedAddress = it.detailedAddress ?: ""
        }
    }

    fun resetTemAddress() {
        if (resetFlag) {
            val address = LocalAddress()
            MyApp.instance.publicData.setLocation(address)
        }
        resetFlag = false
    }

    fun getProvince(): String {
        // Parts are joined without separators, and null parts add nothing. For example, province
        // "A", city null and area "B" give "AB".
        return (address.province.orEmpty()) + (address.city.orEmpty()) + (address.area.orEmpty()) + (address.town.orEmpty())
    }

    fun selectProvince() {
        MyApp.instance.nav.navigate("areaPage")
    }

    fun selectLocalAddress() {
        // After permission is granted, the flag in app-wide data skips the explanation dialog and
        // the permission request on later calls.
        if (!MyApp.instance.publicData.addressBoolean) {
            DialogTitle.show(
                "本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息",
                true
            ) {
                PermissionUtil.getLocationPermission {
                    if (it) {
                        MyApp.instance.publicData.addressBoolean = true
                        MyApp.instance.nav.navigate("mapSelectPage")
                    } else {
                        DialogTitle.show("请打开定位权限")
                    }
                }
            }
        } else {
            MyApp.instance.nav.navigate("mapSelectPage")
        }
    }

    fun tagClick(tag: String) {
        // A copy assigns a new object, so mutableStateOf registers the change.
        address = address.copy(tag = tag)
    }

    fun selectDefault(isDefault: Boolean) {
        if (isDefault) {
            address.isDefault = AddressDefault.TRUE.value.toString()
        } else {
            address.isDefault = AddressDefault.FALSE.value.toString()
        }
    }

    fun onInitArea(bundle: Bundle?) {
        val location = bundle?.getSerializable("local_address") as? LocalAddress
        location?.let {
            // A non-null address is treated as a map result and sets only the detail. Otherwise
            // all four region fields are overwritten, including with nulls.
            if (it.address != null) {
                address.detailedAddress = it.address
                detailedAddress  = it.address
            } else {
                address.province = it.province
                address.city = it.city
                address.area = it.area
                address.town = it.town
            }
            // Removed once applied, so later recompositions don't overwrite what the user types.
            bundle?.remove("local_address")
        }
    }

    fun onUpdateAddress() {
        // Only the first failing field is reported, in this order. The request is sent only when
        // all five fields are non-blank.
        if (address.personName.isNullOrBlank()) {
            ToastUtil.showToast("请输入收货人姓名")
        } else if (address.personTel.isNullOrBlank()) {
            ToastUtil.showToast("请输入收货人手机号")
        } else if (address.province.isNullOrBlank()) {
            ToastUtil.showToast("请选择所在地区")
        } else if (address.detailedAddress.isNullOrBlank()) {
            ToastUtil.showToast("请输入详细地址")
        } else if (address.postcode.isNullOrBlank()) {
            ToastUtil.showToast("请输入邮政编码")
        } else {
            NetworkPackage.updateAddress(address) { isSuccess, _, msg ->
                if (isSuccess) {
                    // The screen pops only from the dialog's action. On failure nothing happens
                    // here.
                    DialogTitle.show(msg) {
                        MyApp.instance.nav.popBackStack()
                    }
                }
            }
        }
    }
}
