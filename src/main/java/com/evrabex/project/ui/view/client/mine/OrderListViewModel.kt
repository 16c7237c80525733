/*
 * Keeps the list of orders for the status tab the user has picked, loads it from the network, and
 * runs the follow-up actions on a row: pay again, view logistics, and confirm receipt. Rows are
 * addressed by their index in listOrder, but each async action holds on to the Order object
 * itself. A successful action removes that object from the list. Payment goes in order: DialogPay,
 * then getPayOrderNum, then zfbPay, yuePay or wxPay, then removal. Each load is tagged with a
 * counter so that only the latest response fills the list.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Order
import com.evrabex.project.config.OrderStatus
import com.evrabex.project.config.PayType
import com.evrabex.project.config.WxPay
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.wxapi.WXPayEntryActivity
import com.evrabex.project.util.WxUtil
import com.evrabex.project.util.ZfbUtil

class OrderListViewModel : ViewModel() {
    var orderStatus by mutableStateOf(OrderStatus.DAIZHIFU)
    val listOrderStatus = mutableListOf(
        OrderStatus.DAIZHIFU,
        OrderStatus.DAIFAHUO,
        OrderStatus.DAISHOUHUO,
        OrderStatus.YISHOUHUO,
        OrderStatus.DAIPINGJIA
    )
    /**
     * Every list response sets this back to false, whether the request failed, succeeded or was
     * stale.
     */
    var refresh by mutableStateOf(false)
    val listOrder = mutableStateListOf<Order>()
    /**
     * Counts list requests. If request 1 is for DAIZHIFU and request 2 is for DAIFAHUO, a late
     * reply to 1 finds request(1) != listRequest(2) and is dropped.
     */
    private var listRequest = 0

    fun setOrderState(orderStatus: OrderStatus) {
        // Tapping the tab that is already selected does not reload.
        if (this.orderStatus != orderStatus) {
            this.orderStatus = orderStatus
            getOrderList()
        }
    }

    /**
     * 获取订单列表
     */
    fun getOrderList() {
        // The list is emptied at once, so it stays empty until a current, successful response
        // arrives.
        listOrder.clear()
        val request = ++listRequest
        NetworkPackage.getMineOrderList(orderStatus) { b, data, msg ->
            if (b && request == listRequest) {
                // If the parse returns null, an empty list is added.
                listOrder.addAll(Gson().fromJson<List<Order>>(
                    data?.getJSONArray("data").toString(),
                    object : TypeToken<List<Order>>() {}.type
                ) ?: listOf())
            }
            refresh = false
        }
    }

    /**
     * 订单继续付款
     */
    fun payOrderAgain(index: Int) {
        // The order is captured before the async calls, and removal is by object. Rows shifting in
        // the meantime cannot remove the wrong order.
        val order = listOrder[index]
        // pas is used only by the YUE branch.
        DialogPay.show(order.totalAmount, true) { pas, payType ->
            getPayOrderNum(order.orderId) { totalMoney, outOrderNo ->
                when (payType) {
                    PayType.ZFB -> zfbPay(outOrderNo) { listOrder.remove(order) }
                    PayType.YUE -> yuePay(pas, outOrderNo) { listOrder.remove(order) }
                    PayType.WX -> wxPay(outOrderNo) { listOrder.remove(order) }
                }
            }
        }
    }

    /**
     * 获取物流信息
     */
    fun logistics(index: Int) {
        val expressNumber = listOrder[index].expressNumber
        // Without an express number, the user sees a message and no navigation happens.
        if (expressNumber == null) {
            DialogTitle.show("该订单暂无物流信息")
            return
        }
        MyApp.instance.nav.navigate("logisticsPage/$expressNumber")
    }

    /**
     * 收货
     */
    fun shouHuo(index: Int) {
        DialogTitle.show("确定是否收到商品", showCancel = true) {
            // The index is read only after the user confirms, and orderNo must be non-null.
            val order = listOrder[index]
            orderShouHuo(order.orderNo!!) {
                listOrder.remove(order)
            }
        }
    }

    /**
     * 获取订单支付信息
     */
    fun getPayOrderNum(orderId: Int, complete: (totalMoney: Float, num: String) -> Unit) {
        NetworkPackage.getPayOrderNum(orderId) { b, data, msg ->
            if (b && data != null) {
                val json = data.getJSONObject("data")
                if (json != null) {
                    val totalMoney = json.getDouble("totalMoney").toFloat()
                    val outOrderNo = json.getString("outOrderNo")
                    complete(totalMoney, outOrderNo)
                }
            }
        }
    }

    /**
     * 余额支付
     */
    fun yuePay(payPas: String, outOrderNo: String, complete: () -> Unit) {
        // The completion runs only on success. A failure has no handling in this method.
        NetworkPackage.yuePay(payPas, outOrderNo) { b, data, msg ->
            if (b) {
                complete()
            }
        }
    }

    /**
     * 微信支付
     */
    fun wxPay(outOrderNo: String, complete: () -> Unit) {
        NetworkPackage.wxPay(outOrderNo) { b, data, msg ->
            if (b) {
                val wxPay = Gson().fromJson<WxPay?>(
                    data?.getJSONObject("data").toString(),
                    object : TypeToken<WxPay?>() {}.type
                )
                // The callback is registered before WxUtil.pay starts. Result 0 completes, -1 and
                // -2 show a message, and any other code is ignored.
                if (wxPay != null) {
                    //微信支付结果回调
                    WXPayEntryActivity.setPayCallBack { it ->
                        when (it) {
                            0 -> complete()
                            -1 -> DialogTitle.show("支付错误")
                            -2 -> DialogTitle.show("取消支付")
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

    /**
     * 支付宝支付
     */
    fun zfbPay(outOrderNo: String, complete: () -> Unit) {
        NetworkPackage.zfbPay(outOrderNo) { b, data, msg ->
            if (b) {
                val info = data?.getString("data")
                if (info.isNullOrBlank()) {
                    DialogTitle.show("获取支付宝数据异常")
                    // Returns from the lambda given to NetworkPackage.zfbPay, so complete is not
                    // called.
                    return@zfbPay
                }
                val nav = MyApp.instance.nav
                // Assumes the navigator's context is MainActivity. ZfbUtil decides when complete
                // runs.
                ZfbUtil.onPay(nav.context as MainActivity, info, complete)
            }
        }
    }

    /**
     * 收货
     */
    fun orderShouHuo(orderNo: String, complete: () -> Unit) {
        // The completion runs only on success.
        NetworkPackage.orderShouHuo(orderNo) { b, data, msg ->
            if (b) complete()
        }
    }
}
