/*
 * Backs a profile screen in Compose. It derives layout sizes from the screen width, holds
 * observable state for the shop-application card and the balance/code toggles, and maps taps to
 * navigation routes. Loading is a chain of calls: onInitData fetches user info if needed, then
 * getUserBalanceInfo, which in turn runs getUserShopInfo, getBalanceData and getYsShopApplyInfo.
 * Each request writes into the shared MyApp.instance.publicData, and the state fields here are
 * derived from it.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Balance
import com.evrabex.project.config.BtnItem
import com.evrabex.project.config.Shop
import com.evrabex.project.config.ShopApply
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.config.ShopStatus
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.PublicUtil

class MineViewModel : ViewModel() {

    //公告条目 上图高度
    val topImgHeight = DensityUtil.widthPixels * 552 / 1125

    /**
     * Card height keeps a 1050:216 ratio over the width minus 20dp. For example, at 1080px wide
     * and 20dp = 60px, this is 1020 * 216 / 1050 ≈ 209.
     */
    val shopBgHeight = (DensityUtil.widthPixels - DensityUtil.toPx(20.dp)) * (216) / (1050)

    val gridItemWidth = DensityUtil.widthPixels / 2

    /**
     * The multiply comes before the divide so that whole-number precision is kept. For example,
     * 1080px wide gives 540 and then 540 * 374 / 534 ≈ 378.
     */
    val gridItemHeight = gridItemWidth * 374 / 534


    //商铺状态title
    var shopStatusTitle by mutableStateOf(ShopStatus.NORMAL.title)

    var shopStatusIcon by mutableStateOf(R.mipmap.shop_applay)

    var shopStatusText by mutableStateOf("立即开户")

    var shopStatusMark by mutableStateOf("可享公排回馈，邀请分享赚钱")

    //隐藏余额
    var showHideBalance by mutableStateOf(false)

    /**
     * Stays 0 until setShopTitle sees an approved application, which sets it to 1 only if it is
     * still 0. getYsShopApplyInfo sets it back to 0.
     */
    var showMyCode by mutableStateOf(0)
    var showMyBalance by mutableStateOf(false)

    //用户列表 功能
    val list = mutableStateListOf(
        BtnItem(R.mipmap.wodedingdan_bg, "我的订单"),
        BtnItem(R.mipmap.yaoqingjilu_bg, "邀请记录"),
        BtnItem(R.mipmap.huikuiguize_bg, "回馈规则"),
        BtnItem(R.mipmap.lianxiwomen_bg, "联系我们"),
        BtnItem(R.mipmap.shezhi_bg, "设置")
    )

    /**
     * Set back to false in the getUserShopInfo callback, but only when that method actually sends
     * a request.
     */
    var refresh by mutableStateOf(false)

    /**
     * When user info is already cached and refresh is false, the user request is skipped and
     * loading starts straight at the balance step.
     */
    fun onInitData(refresh: Boolean) {
        if (MyApp.instance.publicData.userInfo == null || refresh) {
            PublicUtil.getUserInfo(true) { getUserBalanceInfo(refresh) }
        } else {
            getUserBalanceInfo(refresh)
        }
    }

    fun getBalanceData() {
        // Without a logged-in user id, nothing is requested.
        val userId = MyApp.instance.publicData.userInfo?.userId ?: return
        NetworkPackage.getBalanceData(userId) { success, jsonObject, _ ->
            if (success) {
                // If jsonObject is null, the string "null" reaches Gson, which returns null, so
                // the cached balanceData is kept.
                val dataJsonArray = jsonObject?.getJSONArray("data")
                Gson().fromJson<JsonArray?>(
                    dataJsonArray.toString(),
                    object : TypeToken<JsonArray?>() {}.type
                )?.let {
                    MyApp.instance.publicData.balanceData = it
                }
            }
        }
    }

    /**
     * Requires publicData.shopApply to be non-null, because the !! throws otherwise. Only the
     * approved (OK) branch changes the icon, text and mark. Every other status changes only the
     * title and leaves the other fields as they were last set.
     */
    private fun setShopTitle() {
        when (MyApp.instance.publicData.shopApply!!.type) {
            ShopStatus.NORMAL.value -> {
                shopStatusTitle = ShopStatus.NORMAL.title
            }

            ShopStatus.ING.value -> {
                shopStatusTitle = ShopStatus.ING.title
            }

            ShopStatus.WAIT_SIGN.value -> {
                shopStatusTitle = ShopStatus.WAIT_SIGN.title
            }

            ShopStatus.OK.value -> {

                // Merchant types other than 2, 3 or 4 leave the card text unchanged, but they
                // still turn on showMyBalance below.
                when (MyApp.instance.publicData.shopApply!!.mercType) {
                    2 -> {
                        shopStatusIcon = R.mipmap.shop_applay_person
                        shopStatusTitle = "个人用户"
                        shopStatusText = "开户成功"
                        shopStatusMark = "可享公排回馈，邀请分享赚钱"
                    }

                    3, 4 -> {
                        shopStatusIcon = R.mipmap.dianpu
                        shopStatusTitle = "商家切换"
                        shopStatusText = "商家入驻"
                        shopStatusMark = "立享商家权益，邀请分享赚钱"
                    }
                }

                showMyBalance = true
                if (showMyCode == 0) {
                    showMyCode = 1
                }


            }

            ShopStatus.REJECT.value -> {
                shopStatusTitle = ShopStatus.REJECT.title
            }

        }
    }

    /**
     * If an earlier approved result turned showMyBalance on, this first clears both flags and
     * removes the list entry at index 1. It then re-queries, so setShopTitle can set them again.
     */
    fun getYsShopApplyInfo() {
        if (showMyBalance) {
            showMyBalance = false
            list.removeAt(1)
            showMyCode = 0
        }

        NetworkPackage.queryShopApplyInfo { success, jsonObject, _ ->
            if (success) {
                if (jsonObject != null) {
                    Gson().fromJson<ShopApply?>(
                        jsonObject.getJSONObject("data").toString(),
                        object : TypeToken<ShopApply?>() {}.type
                    )?.let {
                        MyApp.instance.publicData.shopApply = it
                    }
                    // This runs even when parsing gave null. In that case a previously cached
                    // shopApply is used, and if none exists the !! in setShopTitle throws.
                    setShopTitle()
                } else {
                    shopStatusTitle = ShopStatus.NORMAL.title
                }
            } else {
                // On request failure, an empty ShopApply is cached, so shopMag takes its non-null
                // branch. The card is also reset to its defaults.
                MyApp.instance.publicData.shopApply = ShopApply()
                shopStatusTitle = ShopStatus.NORMAL.title
                shopStatusIcon = R.mipmap.shop_applay
                shopStatusText = "立即开户"
                shopStatusMark = "可享公排回馈，邀请分享赚钱"
            }

        }
    }


    /**
     * The three follow-up loads run whatever the outcome. They run inside the callback when a
     * balance request is made, or at once when a cached total_amount is reused.
     */
    fun getUserBalanceInfo(refresh: Boolean) {
        if (MyApp.instance.publicData.balance.total_amount == null || refresh) {
            println("更新余额")
            NetworkPackage.getUserBalanceInfo { success, jsonObject, _ ->
                if (success) {
                    Gson().fromJson<Balance?>(
                        jsonObject?.getJSONObject("data").toString(),
                        object : TypeToken<Balance?>() {}.type
                    )?.let {
                        MyApp.instance.publicData.balance = it
                    }
                }
                getUserShopInfo(refresh)
                getBalanceData()
                getYsShopApplyInfo()
            }
        } else {
            getUserShopInfo(refresh)
            getBalanceData()
            getYsShopApplyInfo()
        }
    }

    fun getUserShopInfo(refresh: Boolean) {
        // Refetches unless a shop is cached with OK status. A refresh request always refetches.
        if (MyApp.instance.publicData.shop == null ||
            MyApp.instance.publicData.shop?.status != ShopStatus.OK.value || refresh
        ) {
            NetworkPackage.getUserShopInfo { success, jsonObject, _ ->
                if (success) {
                    // getJSONObject throws when "admart" is missing. The empty string then makes
                    // Gson return null, which leaves the cached shop untouched.
                    val shopJson = try {
                        jsonObject?.getJSONObject("admart").toString()
                    } catch (e: Exception) {
                        ""
                    }
                    val shop = Gson().fromJson<Shop?>(
                        shopJson,
                        object : TypeToken<Shop?>() {}.type
                    )

                    shop?.let {
                        MyApp.instance.publicData.shop = it
                    }
                }
                this.refresh = false
            }
        }
    }


    fun editUserInfo() {
        MyApp.instance.nav.navigate("userInfoPage")
    }

    fun balancePage() {
        MyApp.instance.nav.navigate("myBalancePage")
    }

    fun showHideBalance() {
        // Only switching the balance to visible forces a refresh, and that refresh also re-runs
        // the shop and balance-data loads.
        showHideBalance = !showHideBalance
        if (showHideBalance) getUserBalanceInfo(true)
    }

    fun collectGoods() {
        MyApp.instance.nav.navigate("collectGoodsPage")
    }

    fun collectShop() {
        MyApp.instance.nav.navigate("collectShopPage")
    }


    /**
     * Chooses the action from the cached application status. If there is no application at all, it
     * opens the same base-info page as type 0.
     */
    fun shopMag(showShopMagMainPage: () -> Unit) {
        if (MyApp.instance.publicData.shopApply != null) {
            when (MyApp.instance.publicData.shopApply!!.type) {
                0 -> {
                    MyApp.instance.nav.navigate("shopBaseInfoPage")
                }

                ShopStatus.WAIT_SIGN.value -> {
                    if (MyApp.instance.publicData.shopApply?.signId != null) {
                        // Navigation to the signing page happens only after the sign URL has been
                        // stored on shopApply. A failed request, or a missing signId, leaves the
                        // user where they are.
                        NetworkPackage.querySignUrl(MyApp.instance.publicData.shopApply?.signId!!) { success, jsonObject, _ ->
                            if (success) {
                                val jsonData = jsonObject?.getJSONObject("data")
                                MyApp.instance.publicData.shopApply?.apply {
                                    signurl = jsonData?.getString("signUrl")
                                }
                                MyApp.instance.nav.navigate("ysSignPage")
                            }
                        }
                    }

                }

                ShopStatus.OK.value -> {
                    // Applicants of the SMALL merchant type go back to the base-info page. All
                    // other approved types run the screen-supplied showShopMagMainPage callback.
                    if (MyApp.instance.publicData.shopApply?.mercType == ShopApplyTypes.SMALL.value) {
                        MyApp.instance.nav.navigate("shopBaseInfoPage")
                    } else {
                        showShopMagMainPage()
                    }
                }

                ShopStatus.REJECT.value -> {
                    // The edit page opens only after the user confirms this dialog.
                    DialogTitle.show("审核拒绝，是否重新编辑", true) {
                        MyApp.instance.nav.navigate("shopBaseInfoPage")
                    }
                }

                ShopStatus.ING.value -> {
                    DialogTitle.show("申请正在审核中...")
                }
            }
        } else {
            MyApp.instance.nav.navigate("shopBaseInfoPage")
        }
    }

    /**
     * Dispatches on the title of the tapped entry, not its position, so removing list entries does
     * not misroute. index must be within list, and a title that matches no branch does nothing.
     */
    fun gridClick(index: Int) {
        when (list[index].title) {
            "我的邀请码" -> {
                MyApp.instance.nav.navigate("invitationCodePage")
            }

            "邀请记录" -> {
                MyApp.instance.nav.navigate("invitationListPage")
            }

            "设置" -> {
                MyApp.instance.nav.navigate("setPage")
            }

            "联系我们" -> {
                // addressBoolean is set only after permission is granted. Until then, every tap
                // shows the explanation dialog before asking for the location permission again.
                if (!MyApp.instance.publicData.addressBoolean) {
                    DialogTitle.show(
                        "本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息",
                        true
                    ) {
                        PermissionUtil.getLocationPermission { granted ->
                            if (granted) {
                                MyApp.instance.publicData.addressBoolean = true
                                MyApp.instance.nav.navigate("contactUsPage")
                            } else {
                                DialogTitle.show("请打开定位权限")
                            }
                        }
                    }
                } else {
                    MyApp.instance.nav.navigate("contactUsPage")
                }
            }

            "回馈规则" -> {
                MyApp.instance.nav.navigate("feedBackExplainPage")
            }

            "我的订单" -> {
                MyApp.instance.nav.navigate("orderListPage")
            }
        }

    }
}
