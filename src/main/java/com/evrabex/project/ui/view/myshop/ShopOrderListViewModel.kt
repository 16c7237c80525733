/*
 * Holds the order list for one shop order status tab and loads it from the network. The
 * constructor's status code picks the starting tab. setOrderState switches tabs and reloads, and
 * getOrderList clears the list, fetches it, and fills it from the response's "data" array.
 * orderShip chains courier selection, camera permission, a scanned code and a confirm dialog
 * before shipping, then drops the order from the list. refresh is set back to false after every
 * response, whether it succeeded or not.
 */
package com.evrabex.project.ui.view.myshop

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.config.Order
import com.evrabex.project.config.OrderStatus
import com.evrabex.project.dialog.DialogKuaiDiSelect
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.QrCodeUtil

class ShopOrderListViewModel(private val status: Int) : ViewModel() {

    var orderStatus: OrderStatus by mutableStateOf(OrderStatus.DAIZHIFU)
    val listOrderStatus =
        mutableListOf(OrderStatus.DAIZHIFU, OrderStatus.DAIFAHUO, OrderStatus.DAISHOUHUO, OrderStatus.YISHOUHUO, OrderStatus.DAIPINGJIA)
    var refresh by mutableStateOf(false)
    val listOrder = mutableStateListOf<Order>()

    init {
        // A code that matches none of these branches keeps the default DAIZHIFU; for example, a
        // status equal to DAIFAHUO.value selects DAIFAHUO.
        if (status == OrderStatus.DAIZHIFU.value) {
            orderStatus = OrderStatus.DAIZHIFU
        } else if (status == OrderStatus.DAIFAHUO.value) {
            orderStatus = OrderStatus.DAIFAHUO
        } else if (status == OrderStatus.DAISHOUHUO.value) {
            orderStatus = OrderStatus.DAISHOUHUO
        } else if (status == OrderStatus.YISHOUHUO.value) {
            orderStatus = OrderStatus.YISHOUHUO
        } else if (status == OrderStatus.DAIPINGJIA.value) {
            orderStatus = OrderStatus.DAIPINGJIA
        }
    }

    fun setOrderState(orderStatus: OrderStatus) {
        // Picking the tab that is already selected does nothing, so no repeat request is sent.
        if (this.orderStatus != orderStatus) {
            this.orderStatus = orderStatus
            getOrderList()
        }
    }

    fun getOrderList() {
        listOrder.clear()
        // The status is captured at request time, and a reply that arrives after the tab has
        // changed fails the equality check and is dropped, so a slow reply can't fill another
        // tab's list.
        val requestStatus = orderStatus
        NetworkPackage.getShopOrderList(requestStatus) { ok, jsonObject, msg ->
            if (ok && requestStatus == orderStatus) {
                val list: List<Order>? = Gson().fromJson<List<Order>?>(jsonObject?.getJSONArray("data").toString(),
                    object : TypeToken<List<Order>>() {}.type)
                // A null parse result adds nothing and leaves the list empty.
                if (list != null)
                    listOrder.addAll(list)
            }
            refresh = false
        }
    }

    fun orderShip(index: Int) {
        // The order object is kept because the later removal matches by object rather than by
        // index, since the list may change while the dialogs are open.
        val order = listOrder[index]
        val orderNo = order.orderNo
        // A null or blank order number stops here, before any dialog opens.
        if (orderNo.isNullOrBlank()) {
            DialogTitle.show("订单号异常")
            return
        }
        DialogKuaiDiSelect.show(onBack = { id, name ->
            PermissionUtil.getCameraPermission { permission ->
                if (permission) {
                    QrCodeUtil.getQrcode { qrCode ->
                        DialogTitle.show("订单号: " + orderNo + "\n" + "快递公司: " + id + "\n" + "快递单号: " + qrCode + " \n\n 是否确定发货", true) {
                            // The scanned code is passed as the tracking number, with the courier's title and code.
                            NetworkPackage.shopOrderShip(orderNo, qrCode, id, name) { success, jsonObject, msg ->
                                if (success) {
                                    // The order is removed only on success; a failed call leaves
                                    // the list unchanged and shows no message.
                                    listOrder.remove(order)
                                }
                            }
                        }
                    }
                } else
                    DialogTitle.show("请打开相机权限")
            }
        })
    }
}
