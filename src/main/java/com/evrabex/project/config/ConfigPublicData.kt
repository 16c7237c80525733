/*
 * Holds mutable app-wide state: a cached location, the session token, user and shop records,
 * account-opening drafts, settings flags and balance data. getLocation hands back the cached
 * LocalAddress unless refresh is true. Otherwise it passes DialogTitle.show a callback that starts
 * LocalUtil location, caches the result, calls LocalUtil.onDestroy and then invokes complete. Only
 * balance is backed by Compose state, so it is the only field whose changes trigger recomposition.
 */
package com.evrabex.project.config

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.JsonArray
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.util.LocalUtil

class ConfigPublicData {
    //地址
    var addressBoolean = false
    var callBoolean = false
    var crmBoolean = false

    //本地数据
    var localAddress: LocalAddress? = null

    /**
     * Written only through setLocation and kept apart from localAddress, which only getLocation
     * fills.
     */
    var temAddress = LocalAddress()
        private set

    fun setLocation(address: LocalAddress) {
        temAddress = address
    }

    fun getLocation(
        refresh: Boolean = false,
        isOnce: Boolean = true,
        showToast: Boolean = true,
        complete: (address: LocalAddress) -> Unit,
    ) {
        // Reuse the cached location unless a refresh is requested
        val address = localAddress
        if (address != null && !refresh) {
            complete(address)
            return
        }

        DialogTitle.show("本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息", true) {
            LocalUtil.startLocation(isOnce = isOnce, showToast = showToast) {
                localAddress = it
                // Stops LocalUtil right after the result is stored and before complete runs.
                LocalUtil.onDestroy()
                complete(localAddress!!)
            }
        }

    }

    //App设置
    //是否显示底部导航
    var showBottomFlag = true

    //用户令牌
    var token: String = ""

    //手机号
    var phoneCode: String? = ""

    //用户信息
    var userInfo: UserInfo? = null

    //店铺信息
    var shop: Shop? = null

    //开户资料
    var shopApply: ShopApply = ShopApply()

    //开户资料草稿保存
    var tempShopApply: ShopApply = ShopApply()

    //变更申请基础数据
    var updateShopApply: UpdateShopApply = UpdateShopApply()

    //语音播报
    var voiceBroadcast = false

    //设置-余额
    var balance: Balance by mutableStateOf(Balance())

    //设置-余额记录
    var balanceData: JsonArray = JsonArray()
}
