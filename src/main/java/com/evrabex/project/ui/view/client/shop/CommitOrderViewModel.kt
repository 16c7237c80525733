/*
 * Backs the order confirmation screen: it parses the passed goods and spec JSON, loads the user's
 * addresses to preselect one, and keeps the chosen quantity in Compose state. commitOrder creates
 * the order on the server, then opens the pay dialog and pays from balance, through WX or through
 * ZFB, depending on the chosen method. On success, each route ends in paySuccess, which shows a
 * message and pops navigation back to the main page. The address can also be replaced by the
 * result of the address management page, handed back through selectAddressBack.
 */
package com.evrabex.project.ui.view.client.shop

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Address
import com.evrabex.project.config.AddressDefault
import com.evrabex.project.config.Goods
import com.evrabex.project.config.GoodsSpec
import com.evrabex.project.config.PayType
import com.evrabex.project.config.WxPay
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.wxapi.WXPayEntryActivity
import com.evrabex.project.util.WxUtil
import com.evrabex.project.util.ZfbUtil
import org.json.JSONObject

class CommitOrderViewModel(
    private val goodsStrJson: String,
    private val goodsSpecStrJson: String
) : ViewModel() {
    /**
     * These fields are held in Compose state so the screen recomposes when the address, goods,
     * spec or count changes. The address starts as a default Address until the list loads or the
     * user picks one.
     */
    var address: Address by mutableStateOf(Address())
    var goods: Goods by mutableStateOf(Goods())
    var goodsSpec: GoodsSpec by mutableStateOf(GoodsSpec())
    var goodsNum: Int by mutableStateOf(1)

    init {
        val gson = Gson()
        // Gson yields null for an empty JSON string, and in that case the default Goods stays. The
        // same holds for the spec below.
        val dataGoods = gson.fromJson<Goods>(goodsStrJson, object : TypeToken<Goods?>() {}.type)
        if (dataGoods != null) {
            goods = dataGoods
        }

        val dataGoodsSpec =
            gson.fromJson<GoodsSpec>(goodsSpecStrJson, object : TypeToken<GoodsSpec?>() {}.type)
        if (dataGoodsSpec != null) {
            goodsSpec = dataGoodsSpec
        }

        // Starts the address request once per view model, and the result arrives later through its
        // callback.
        getAddressList()
    }

    fun selectAddressBack(bundle: Bundle?) {
        // A null bundle, or anything other than an Address under the "address" key, leaves the
        // current address unchanged.
        val data = bundle?.getSerializable("address") as? Address
        if (data != null) {
            address = data
        }
    }

    fun selectAddress() {
        // The route's true argument is passed to the address page, and the address chosen there
        // comes back through selectAddressBack.
        MyApp.instance.nav.navigate("addressMagPage/${true}")
    }

    fun updateGoodsNum(isAdd: Boolean) {
        if (isAdd) {
            goodsNum++
        } else {
            // Keeps the count at 1 or more, with no upper limit here.
            if (goodsNum > 1) {
                --goodsNum
            }
        }
    }

    fun commitOrder() {
        // An id of 0 is taken as no address selected, so no order request is sent.
        if (address.id == 0) {
            DialogTitle.show("请选择收货地址")
            return
        }

        // The goods field joins id, spec value and count with colons: goodId 12, specValue "red"
        // and count 3 give "12:red:3". The amount is the count times the spec's preferential
        // price, so 3 × 20 = 60.
        NetworkPackage.commitOrder(
            address.id,
            "${goods.goodId}:${goodsSpec.specValue}:${goodsNum}",
            goodsNum * goodsSpec.preferentialPrice,
            goods.martId
        ) { isSuccess: Boolean, data: JSONObject?, _: String ->
            if (isSuccess) {
                // The server returns the order number in the "data" field, and every payment
                // request below uses it.
                val orderNo = data?.getString("data")
                if (orderNo.isNullOrBlank()) {
                    DialogTitle.show("获取支付订单失败")
                    // Returns from this response callback only, so no pay dialog opens.
                    return@commitOrder
                }

                // The dialog recomputes the same amount from current state. The password it
                // returns is used only by the balance payment.
                DialogPay.show(
                    amount = goodsNum * goodsSpec.preferentialPrice,
                    showPayType = true
                ) { pas: String, payType: PayType ->
                    when (payType) {
                        PayType.YUE -> {
                            NetworkPackage.yuePay(pas, orderNo) { isSuccess, _, _ ->
                                if (isSuccess) {
                                    paySuccess()
                                }
                            }
                        }

                        PayType.WX -> {
                            NetworkPackage.wxPay(orderNo) { isSuccess, data, _ ->
                                if (isSuccess) {
                                    val wxPay = Gson().fromJson<WxPay>(
                                        data?.getJSONObject("data").toString(),
                                        object : TypeToken<WxPay?>() {}.type
                                    )
                                    if (wxPay != null) {
                                        // The callback is registered before WxUtil.pay starts, so
                                        // the result delivered to WXPayEntryActivity reaches this
                                        // screen. Result codes other than 0, -1 and -2 show
                                        // nothing.
                                        WXPayEntryActivity.setPayCallBack {
                                            when (it) {
                                                0 -> {
                                                    //成功
                                                    paySuccess()
                                                }

                                                -1 -> {
                                                    //错误
                                                    DialogTitle.show("支付错误")
                                                }

                                                -2 -> {
                                                    //取消
                                                    DialogTitle.show("取消支付")
                                                }
                                            }
                                        }

                                        WxUtil.pay(
                                            wxPay.noncestr,
                                            wxPay.`package`,
                                            wxPay.partnerid,
                                            wxPay.prepayid,
                                            wxPay.timestamp,
                                            wxPay.sign
                                        )
                                    }
                                }
                            }
                        }

                        PayType.ZFB -> {
                            NetworkPackage.zfbPay(orderNo) { isSuccess, data, _ ->
                                if (isSuccess) {
                                    val orderStr = data?.getString("data")
                                    if (orderStr.isNullOrBlank()) {
                                        DialogTitle.show("获取支付宝数据异常")
                                        return@zfbPay
                                    }

                                    // The cast requires the navigation controller's context to be
                                    // MainActivity; otherwise it throws ClassCastException.
                                    val activity = MyApp.instance.nav.context as MainActivity
                                    ZfbUtil.onPay(
                                        activity = activity,
                                        data = orderStr,
                                        callBack = {
                                            paySuccess()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getAddressList() {
        // On a failed request or an empty list, the address stays as it is.
        NetworkPackage.getAddressList { isSuccess, data: JSONObject?, _: String ->
            if (isSuccess) {
                val dataAddressList = Gson().fromJson<List<Address>>(
                    data?.getJSONArray("data").toString(),
                    object : TypeToken<List<Address?>?>() {}.type
                )
                if (!dataAddressList.isNullOrEmpty()) {
                    //获取默认地址
                    val addressDefault =
                        dataAddressList.firstOrNull { it.isDefault == AddressDefault.TRUE.value.toString() }
                    if (addressDefault != null) {
                        //默认地址
                        address = addressDefault
                    } else {
                        //第一个地址
                        address = dataAddressList[0]
                    }
                }
            }
        }
    }

    fun paySuccess() {
        // Navigation runs only inside the dialog's callback, after the message is shown.
        DialogTitle.show("支付完成") {
            //返回首页
            val navBackStackEntry =
                MyApp.instance.nav.getBackStackEntry("navControllerPage")
            // The tag is written into the back stack entry's arguments before popping, so the main
            // page reads 0 when it shows again. Passing false to popBackStack keeps
            // navControllerPage itself on the stack.
            navBackStackEntry.arguments?.putInt("navControllerTag", 0)
            MyApp.instance.nav.popBackStack("navControllerPage", false)
        }
    }
}
