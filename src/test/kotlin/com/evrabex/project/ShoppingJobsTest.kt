package com.evrabex.project

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.dialog.DialogPayType
import com.evrabex.project.dialog.DialogSelectMapType
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.stub.backend.i
import com.evrabex.stub.backend.j
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shopping, client side, driven through the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShoppingJobsTest : AppTestBase() {
    private fun route() = MyApp.instance.nav.currentDestination?.route ?: ""
    private fun routeIs(r: String) = until { route() == r }
    private fun shown(text: String) = app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun has(text: String) = app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A key of the pay dialog's keyboard (the page below shows digits too). */
    private fun payKey(key: String) = app.onAllNodes(hasText(key) and hasAnyAncestor(isDialog())).onFirst().performClick()

    /** From home, opens goods [name] (its picture above the name is what takes the tap) and picks spec number [spec]. */
    private fun openGoods(name: String, spec: Int = 0) {
        waitFor(name)
        val nameNode = app.onAllNodesWithText(name).onFirst()
        // Home scrolls as one page: swipe up until the goods sit in the middle of the screen.
        for (i in 1..8) {
            val top = nameNode.fetchSemanticsNode().boundsInRoot.let { if (it.height > 0) it.top else Float.MAX_VALUE }
            if (top in 250f..650f) break
            app.onAllNodes(isRoot()).onFirst().performTouchInput { swipeUp(centerY + 150f, centerY - 150f, 1000) }
            app.waitForIdle()
        }
        nameNode.performTouchInput { click(Offset(centerX, top - 40.dp.toPx())) }
        routeIs("goodsInfoPage/{goodsId}")
        waitFor("假一赔十")
        pickSpec(spec)
    }

    /** Taps the spec thumbnail number [spec] (the only 50 dp square clickable on the goods page). */
    private fun pickSpec(spec: Int) {
        val px = with(app.density) { 50.dp.roundToPx() }
        app.onAllNodes(hasClickAction() and SemanticsMatcher("50 dp square") { it.size.width == px && it.size.height == px })[spec].performClick()
    }

    /** Saves a default delivery address for [phone] on the server (address management is another job). */
    private fun addAddress(phone: String) = OkHttpClient().newCall(Request.Builder()
        .url("${server.baseUrl}/address/api/save?personName=李四&personTel=13900000000&province=上海市&city=上海市&area=浦东新区&detailedAddress=张江路1号&isDefault=1")
        .header("token", token(phone)).post(ByteArray(0).toRequestBody()).build()).execute().close()

    /** [phone] opens [goods] from home, picks spec number [spec] and taps 立即购买: the 确定订单 page with the default address. */
    private fun checkout(phone: String, goods: String, spec: Int) {
        startAtHome(phone)
        openGoods(goods, spec)
        click("立即购买")
        routeIs("commitOrderPage?goods={goods}&goodsSpec={goodsSpec}")
        waitFor("李四")
    }

    /** The ticker opens the announcement, with "&", "?", "#" and "/" in it arriving whole. */
    @Test
    fun readAnnouncement() {
        @Suppress("UNCHECKED_CAST") val news = server.seed["news"] as MutableList<Any?>
        news.clear()
        news += j("title" to "满100减20 & 包邮?", "summary" to "活动", "content" to "<p>详见 #活动/规则?a=1&b=2</p>", "pubTime" to "2025-01-01 09:00:00")
        startAtHome("13800000001")
        waitFor("满100减20 & 包邮?")
        click("满100减20 & 包邮?")
        routeIs("announcementInfoPage?title={title}&content={content}")
        waitFor("公告详情")
        assertTrue(shown("满100减20 & 包邮?"))
        assertEquals("<p>详见 #活动/规则?a=1&b=2</p>", MyApp.instance.nav.currentBackStackEntry?.arguments?.getString("content"))
    }

    /** A home menu channel lists goods of its third-level chips, and 筛选 switches the second level. */
    @Test
    fun browseCategoryFromHomeMenu() {
        server.cats += j("tree" to "goods", "channelId" to 120, "parentId" to 0, "categoryId" to 1203, "categoryName" to "干货") // no second level yet
        startAtHome("13800000001")
        click("三农产品")
        routeIs("categoryGoodsPage/{channel_title}/{channel_id}")
        waitFor("赣南脐橙")
        click("蔬菜")
        waitFor("有机小白菜")
        assertFalse(shown("赣南脐橙"))
        click("生鲜果蔬") // 筛选: the header button shows the current second level
        waitFor("粮油特产")
        click("粮油特产")
        waitFor("五常大米")
        assertTrue(has("大米") && has("食用油"))
        assertFalse(shown("有机小白菜"))
        click("粮油特产")
        waitFor("干货")
        click("干货")
        until { !has("粮油特产") && has("干货") }
    }

    /** 更多分类 → a channel → a category → its goods, which pull-to-refresh reloads each time. */
    @Test
    fun browseAllCategories() {
        startAtHome("13800000001")
        click("更多分类")
        routeIs("categoryPage")
        waitFor("生鲜果蔬")
        click("餐饮美食")
        waitFor("家常菜")
        click("家常菜")
        routeIs("categoryThirdGoodsPage/{category_child_title}/{category_child_id}")
        waitFor("红烧肉套餐")
        assertFalse(shown("赣南脐橙"))
        listOf("红烧肉套餐（大份）", "红烧肉套餐（小份）").forEach { name ->
            server.goods.first { it.i("goodId") == 4 }["goodName"] = name
            app.onAllNodesWithText("红烧肉套餐", substring = true).onFirst().performTouchInput { swipeDown() }
            waitFor(name)
        }
    }

    /** The home search bar → a keyword → 搜索 → matching goods, which open. */
    @Test
    fun searchGoods() {
        startAtHome("13800000001")
        click("请输入搜索关键词")
        routeIs("searchGoodsPage")
        app.onAllNodes(hasSetTextAction())[0].performTextReplacement("大米")
        click("搜索")
        waitFor("五常大米")
        assertFalse(shown("赣南脐橙"))
        click("五常大米 10斤")
        routeIs("goodsInfoPage/{goodsId}")
        waitFor("10斤")
    }

    /** A goods page shows price and parameters of the chosen spec; 收藏商品 collects it. */
    @Test
    fun viewGoodsAndCollectIt() {
        startAtHome("13800000001")
        openGoods("赣南脐橙 5斤装")
        waitFor("世纪大道100号") // the shop's address arrives last
        assertTrue(shown("39.9") && shown("5斤,大果") && shown("水果"))
        pickSpec(1)
        waitFor("29.9")
        assertTrue(shown("5斤,中果"))
        click("收藏商品")
        waitFor("收藏成功")
        assertEquals(listOf(1), server.users.first { it["phone"] == "13800000001" }["favGoods"])
    }

    /** 立即购买 with the chosen spec → 确定订单 (default address, quantity 2) → 提交订单 → balance, pay password → 支付完成 → home. */
    @Test
    fun buyGoodsAndPayFromBalance() {
        addAddress("13800000002")
        checkout("13800000002", "赣南脐橙 5斤装", 1)
        assertTrue(shown("5斤,中果") && shown("张江路1号"))
        click("+")
        waitFor("共 2 件")
        assertTrue(shown("59.8"))
        click("提交订单")
        waitFor("请输入支付密码")
        "123456".forEach { payKey("$it") }
        waitFor("支付完成")
        click("确定")
        routeIs("navControllerPage")
        val order = server.orders.single()
        assertEquals("2", order["orderStatus"])
        assertEquals(59.8, order["totalAmount"] as Double, 0.001)
    }

    /** Rule: with no delivery address the order is not submitted. */
    @Test
    fun checkoutWithoutAddressAsksForOne() {
        startAtHome("13800000001")
        openGoods("红烧肉套餐")
        click("立即购买")
        routeIs("commitOrderPage?goods={goods}&goodsSpec={goodsSpec}")
        waitFor("请选择收货地址")
        click("提交订单")
        until { app.onAllNodes(hasText("请选择收货地址") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(server.orders.isEmpty())
    }

    /** WeChat pay: the order is made, and without the WeChat app the user is told to install it. */
    @Test
    fun payByWeChatWithoutTheAppAsksToInstallIt() {
        addAddress("13800000002")
        checkout("13800000002", "赣南脐橙 5斤装", 0)
        click("提交订单")
        waitFor("请输入支付密码")
        click("余额")
        waitFor("支付宝")
        app.onAllNodes(hasText("微信") and hasAnyAncestor(isDialog())).onFirst().performClick()
        waitFor("请先安装微信")
        assertEquals(1, server.orders.size)
    }

    /** A shop card opens the shop page: info, goods, 联系商家 dials, 关注 follows, pull-to-refresh keeps the goods. */
    @Test
    fun visitShopPage() {
        server.shops.first { it.i("martId") == 1 }.keys.removeAll(setOf("lat", "lon")) // a shop with no location
        startAtHome("13800000002")
        click("绿野果园")
        routeIs("shopMainPage/{martId}")
        waitFor("联系商家：13800000001")
        waitFor("五常大米")
        assertTrue(shown("赣南脐橙") && shown("有机小白菜"))
        click("联系商家：13800000001")
        val dial = shadowOf(MyApp.instance.nav.context as MainActivity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.data.toString())
        click("关注")
        waitFor("收藏成功")
        click("确定")
        assertEquals(listOf(1), server.users.first { it["phone"] == "13800000002" }["favShops"])
        app.onAllNodesWithText("赣南脐橙 5斤装").onFirst().performTouchInput { swipeDown() } // pull to refresh
        waitFor("五常大米")
        tapRightOf("导航去：")
        waitFor("该店铺没有位置信息")
    }

    /** With a location the 附近 tab lists shops by distance; the name search and 筛选 narrow it; a shop opens. */
    @Test
    fun findNearbyShops() {
        startAtHome("13800000001")
        // The GPS fix is a device step: the app's cached fix stands in for it (getLocation answers from it).
        MyApp.instance.publicData.localAddress = LocalAddress(latitude = 31.2304, longitude = 121.5005)
        click("附近")
        until { shown("老王家常菜") }
        assertTrue(has("悦享民宿") && has("0km"))
        app.onAllNodes(hasSetTextAction())[0].apply { performTextReplacement("民宿"); performImeAction() }
        until { !shown("老王家常菜") }
        assertTrue(shown("悦享民宿"))
        app.onAllNodes(hasSetTextAction())[0].performTextReplacement("")
        until { shown("老王家常菜") }
        click("筛选")
        routeIs("shopTypePage/{channel_id}/{category_id}/{category_child_id}")
        waitFor("餐饮美食")
        click("餐饮美食")
        waitFor("家常菜")
        click("家常菜")
        routeIs("navControllerPage")
        until { !shown("绿野果园") && shown("老王家常菜") }
        assertTrue(has("家常菜")) // the filter button now names the chosen category
        click("老王家常菜")
        routeIs("shopMainPage/{martId}")
        waitFor("联系商家：13800000002")
    }

    /** No location: the consent notice, then a refused permission → "定位授权失败"; the list stays hidden. */
    @Test
    fun nearbyWithLocationRefused() {
        startAtHome("13800000001")
        click("附近")
        waitFor("本程序只会在您使用时访问您的位置")
        click("确定")
        val activity = MyApp.instance.nav.context as MainActivity
        until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        until { ShadowToast.getTextOfLatestToast() == "定位授权失败" }
        assertTrue(shown("正在获取位置信息"))
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
    }
}
