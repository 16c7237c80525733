/*
 * Backs the shop home screen by sizing the top banner from the screen width and listing the order
 * status buttons and the function grid. Taps on these items become navigation calls on MyApp's
 * nav. Order buttons map to an OrderStatus by their position, and grid cells map to a route by
 * their title text.
 */
package com.evrabex.project.ui.view.myshop

import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BtnItem
import com.evrabex.project.config.OrderStatus
import com.evrabex.project.config.Shop
import com.evrabex.project.riyegou.R

class ShopMagMainViewModel : ViewModel() {
    /**
     * Keeps a 1125:774 width to height ratio; a screen 1125 px wide gives 774 px before conversion
     * to dp.
     */
    val topBgHeight =
        DensityUtil.toDp(DensityUtil.widthPixels * 774 / 1125)
    /**
     * Takes the width minus a 20.dp margin, scaled by 546/1047; if that margin is 33 px on a 1080
     * px screen, 1047 px remains and the height is 546 px.
     */
    val topHeight =
        DensityUtil.toDp(
            (DensityUtil.widthPixels -
                    DensityUtil.toPx(
                        20.dp
                    )) * 546 / 1047
        )

    //待付款, 待发货, 待收货, 已收货, 退款售后
    val listOrder = listOf(
        BtnItem(R.mipmap.dianpu_zhuye_daifukuan, "待付款"),
        BtnItem(R.mipmap.dianpu_zhuye_daifahuo, "待发货"),
        BtnItem(R.mipmap.dianpu_zhuye_dai_shouhuo, "待收货"),
        BtnItem(R.mipmap.dianpu_zhuye_yi_shouhuo, "已收货"),
        BtnItem(R.mipmap.dianpu_zhuye_tuikuan, "退款售后")
    )

    /**
     * gridItemClick matches on these titles, so a title changed here must change there too, or its
     * tap does nothing.
     */
    val listGrid = listOf(
        BtnItem(R.mipmap.dianpu_zhuye_shouzhimingxi, "收支明细"),
        BtnItem(R.mipmap.dianpu_zhuye_shangpin_guanli, "商品管理"),
        BtnItem(R.mipmap.dianpu_zhuye_shoukuanma, "我的收款码"),
        BtnItem(R.mipmap.dianpu_zhuye_yingyee_tongji, "营业额统计"),
        BtnItem(R.mipmap.dianpu_zhuye_yijian_fankui, "店铺信息"),
    )

    /**
     * A plain field, not Compose state, so assigning it does not trigger recomposition.
     */
    var shop = Shop()

    /**
     * 退款售后 has no tab in the shop order list, which then opens on its default (待付款).
     */
    fun orderItemClick(index: Int) {
        // Positions in this list must match listOrder, e.g. index 2 gives DAISHOUHUO; an index
        // outside 0..4 throws IndexOutOfBoundsException.
        val status = listOf(OrderStatus.DAIZHIFU, OrderStatus.DAIFAHUO, OrderStatus.DAISHOUHUO, OrderStatus.YISHOUHUO, OrderStatus.SHENGQING_TUIKUAN)[index]
        MyApp.instance.nav.navigate("shopOrderListPage/${status.value}")
    }

    fun editShopInfo() {
        MyApp.instance.nav.navigate("shopBaseInfoPage")
    }

    fun collectGoods() {
        MyApp.instance.nav.navigate("collectGoodsPage")
    }

    fun collectShop() {
        MyApp.instance.nav.navigate("collectShopPage")
    }

    fun myBalance() {
        MyApp.instance.nav.navigate("myBalancePage")
    }

    fun gridItemClick(index: Int) {
        // An index outside listGrid throws; a title with no branch does nothing.
        when (listGrid[index].title) {
            "收支明细" -> {
                MyApp.instance.nav.navigate("balanceInfoPage")
            }

            "商品管理" -> {
                MyApp.instance.nav.navigate("shopGoodsMagListPage")
            }

            "红包管理" -> {}

            "我的收款码" -> {
                MyApp.instance.nav.navigate("receiptCodePage")
            }

            "营业额统计" -> {
                MyApp.instance.nav.navigate("turnoverStatisticsPage")
            }

            "意见反馈" -> {}

            "店铺信息" -> {
                MyApp.instance.nav.navigate("shopInfoChangePage")
            }
        }
    }

}
