package com.evrabex.project

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.myshop.QrScanActivity
import com.evrabex.project.ui.view.myshop.ReceiptCodeViewModel
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsBasicInfoViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The merchant side of seeded user 13800000001, owner of shop 1 (绿野果园). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // turnoverStatistics moves the sandbox clock: it runs last
class MerchantShopJobsTest : AppTestBase() {
    private val owner = "13800000001"

    private fun route() = MyApp.instance.nav.currentDestination?.route
    private fun activity() = MyApp.instance.nav.context as MainActivity
    private fun back() = (activity() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    private fun clickAt(text: String, index: Int) = app.onAllNodesWithText(text)[index].performClick()
    private fun fields() = app.onAllNodes(hasSetTextAction())
    private fun dialogOk(message: String) { waitFor(message); click("确定") }

    /** Waits for [text] in the goods list, whose page source waits on the main looper's clock: let that clock run too. */
    private fun waitForListed(text: String) = until {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Clicks the clickable node without text that [pick] chooses (its index in the list it is given, or in the full list). */
    private fun clickIcon(pick: (List<SemanticsNode>) -> Int) {
        val all = app.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val icons = all.indices.filter { all[it].config.getOrNull(SemanticsProperties.Text) == null && all[it].config.getOrNull(SemanticsProperties.EditableText) == null }
        app.onAllNodes(hasClickAction())[icons[pick(icons.map { all[it] })]].performClick()
    }

    /** A POST to the stand-in server as the app makes it (form in the query, token header); the answer must be code 0. */
    private fun api(token: String, path: String, vararg q: Pair<String, Any>): JSONObject {
        val url = "${server.baseUrl}/$path".toHttpUrl().newBuilder().apply { q.forEach { addQueryParameter(it.first, it.second.toString()) } }.build()
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("token", token).post(ByteArray(0).toRequestBody()).build()).execute().body!!.string()
        return JSONObject(body).also { assertEquals(body, 0, it.getInt("code")) }
    }

    /** Buyer 13800000002 orders one box of shop 1's oranges (39.90) and, when [pay], pays from the balance; gives the order number. */
    private fun buyerOrder(pay: Boolean): String {
        val t = token("13800000002")
        if (api(t, "address/api/list").getJSONArray("data").length() == 0)
            api(t, "address/api/save", "personName" to "李四", "personTel" to "13800000002", "province" to "上海市", "city" to "上海市", "area" to "黄浦区", "detailedAddress" to "人民路1号")
        val addressId = api(t, "address/api/list").getJSONArray("data").getJSONObject(0).getInt("id")
        val payNo = api(t, "order/submit", "addressId" to addressId, "goodSpecStrNumber" to "1:5斤,大果:1", "totalAmount" to 39.9, "freight" to 0, "martId" to 1).getString("data")
        if (pay) api(t, "app/pay/apppay", "password" to "123456", "outOrderNo" to payNo)
        return api(t, "order/my/list", "orderStatus" to -1).getJSONArray("data").getJSONObject(0).getString("orderNo")
    }

    /** 我的 → shop card 商家切换 → the dashboard (ShopMagMainPage in tab 3). */
    private fun openDashboard() {
        startAtHome(owner)
        click("我的")
        waitFor("商家切换")
        click("商家切换")
        waitFor("营业额统计")
    }

    /** Dashboard → 商品管理 → the goods list on its 出售中 tab. */
    private fun openGoods() {
        openDashboard()
        click("商品管理")
        waitForListed("有机小白菜")
    }

    /** Puts goods 1 into the warehouse on the server, then 商品管理 → 仓库中 → 编辑 opens the goods editor on it. */
    private fun editOranges() {
        api(token(owner), "goodPublish/unShelve/1")
        openGoods()
        click("仓库中")
        waitForListed("赣南脐橙 5斤装")
        click("编辑")
        until { route() == "shopGoodsNavControllerPage/{goodsId}" && "修改商品" in texts() }
    }

    private fun good(id: Int) = api(token(owner), "good/detail/fetch", "goodId" to id).getJSONObject("data")

    @Test
    fun merchantDashboard() {
        openDashboard()
        assertTrue(texts().containsAll(listOf("店铺管理", "收藏商品", "关注店铺", "我的余额", "收支明细", "商品管理", "我的收款码", "店铺信息", "待付款", "待发货", "待收货", "已收货", "退款售后")))
        click("收藏商品")
        until { route() == "collectGoodsPage" }
        back()
        until { route() == "navControllerPage" }
        click("收支明细")
        until { route() == "balanceInfoPage" }
        back()
        waitFor("营业额统计")
        // the switch icon (no text, the leftmost small clickable at the top) returns to 我的
        clickIcon { n -> n.indices.filter { n[it].size.width < with(app.density) { 20.dp.toPx() } }.minBy { n[it].boundsInRoot.left } }
        waitFor("商家切换")
    }

    @Test
    fun manageGoods() {
        openGoods()
        assertTrue(texts().containsAll(listOf("赣南脐橙 5斤装", "五常大米 10斤")))
        clickAt("下架", 0)
        until { "赣南脐橙 5斤装" !in texts() }
        click("仓库中")
        waitForListed("赣南脐橙 5斤装")
        click("删除")
        dialogOk("确定删除该商品，删除之后无法恢复，请谨慎操作")
        until { "赣南脐橙 5斤装" !in texts() }
        val left = api(token(owner), "goodPublish/page", "martId" to 1, "showInShelve" to 1, "page" to 1).getJSONObject("data").getJSONArray("list")
        assertEquals(2, left.length())
        assertEquals(0, api(token(owner), "goodPublish/page", "martId" to 1, "showInShelve" to 0, "page" to 1).getJSONObject("data").getJSONArray("list").length())
    }

    /** A new item: other tabs wait for the basic info, which needs a cover picture first; once saved it waits under 仓库中. */
    @Test
    fun addGoodsNeedsCoverFirst() {
        openGoods()
        click("新增")
        until { route() == "shopGoodsNavControllerPage/{goodsId}" && "新增商品" in texts() }
        click("规格")
        dialogOk("请先提交商品参数")
        fields()[0].performTextReplacement("脐橙礼盒")
        click("提交")
        dialogOk("请上传商品封面")
        // the cover placeholder asks for the camera first (then storage, then camera or gallery): refused, it says so
        clickIcon { n -> n.indexOfFirst { it.size.width > with(app.density) { 60.dp.toPx() } } }
        app.waitForIdle()
        val asked = shadowOf(activity()).lastRequestedPermission
        activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        until { ShadowToast.getTextOfLatestToast() == "请打开摄像头权限" }
        // the camera or gallery is a device step: stand in for the uploaded cover
        val model = ViewModelProvider(MyApp.instance.nav.currentBackStackEntry!!)[ShopGoodsBasicInfoViewModel::class.java]
        app.runOnUiThread { model.picImg = server.baseUrl + "/img/cover.png" }
        listOf("39.9", "50", "5").forEachIndexed { i, v -> fields()[i + 1].performTextReplacement(v) }
        click("请选择所属分类")
        waitFor("水果")
        click("水果")
        waitFor("三农产品生鲜果蔬水果")
        click("提交")
        dialogOk("保存成功")
        click("规格")
        waitFor("口味")
        back()
        click("仓库中")
        waitForListed("脐橙礼盒")
    }

    @Test
    fun editGoodsBasicInfo() {
        editOranges()
        waitFor("赣南脐橙 5斤装")
        val (name, price, stock, share, fee) = (0..4).toList()
        fields()[name].performTextReplacement("赣南脐橙 礼盒装")
        fields()[price].performTextReplacement("45")
        fields()[stock].performTextReplacement("60")
        fields()[share].performTextReplacement("5")
        fields()[fee].performTextReplacement("8")
        click("提交")
        dialogOk("保存成功")
        val g = good(1).getJSONObject("good")
        assertEquals("赣南脐橙 礼盒装", g.getString("goodName"))
        assertEquals(8.0, g.getDouble("shippingFee"), 0.001)
    }

    @Test
    fun editGoodsChecksRequiredFields() {
        editOranges()
        waitFor("赣南脐橙 5斤装")
        fields()[0].performTextReplacement("")
        click("提交")
        dialogOk("请输入商品名称")
        fields()[0].performTextReplacement("赣南脐橙")
        fields()[2].performTextReplacement("")
        click("提交")
        dialogOk("请输入库存")
    }

    @Test
    fun editGoodsSpecs() {
        editOranges()
        click("规格")
        waitFor("口味")
        click("尺寸")
        dialogOk("不能取消已经存在的规格")
        click("完成")
        until { route() == "shopGoodsSpecPage/{goodsId}/{jsonStrSpace}" }
        waitFor("5斤,中果")
        // a new size value adds a row that has no price yet
        clickAt("+", 1)
        waitFor("请输入规格内容")
        app.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).onFirst().performTextReplacement("小果")
        click("确定")
        waitFor("5斤,小果")
        click("完成")
        dialogOk("第(3)个规格，请输入优惠价")
        // what is typed into the new row stays when another value is added and taken away again
        listOf(6, 7, 8).forEach { fields()[it].performTextReplacement("9") }
        clickAt("+", 1)
        app.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).onFirst().performTextReplacement("特大果")
        click("确定")
        click("特大果")
        dialogOk("确定删除 特大果 规格内容")
        until { "5斤,特大果" !in texts() }
        click("完成")
        dialogOk("第(3)个规格，请先上传图片")
        clickAt("+", 1)
        app.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).onFirst().performTextReplacement("大果")
        click("确定")
        dialogOk("不能添加重复的规格")
        // without the new row, a changed stock is saved
        click("小果")
        dialogOk("确定删除 小果 规格内容")
        until { "5斤,小果" !in texts() }
        fields()[2].performTextReplacement("88")
        click("完成")
        dialogOk("保存成功")
        until { route() == "shopGoodsNavControllerPage/{goodsId}" }
        val specs = api(token(owner), "goodspecprice/list/goodId/fetch", "goodId" to 1).getJSONArray("data")
        assertEquals(2, specs.length())
        assertEquals(88, specs.getJSONObject(0).getInt("stock"))
    }

    @Test
    fun editGoodsBannerAndDetailText() {
        editOranges()
        click("滚动图片")
        // each banner picture has a small delete icon at its corner
        val small = with(app.density) { 30.dp.toPx() }
        until { app.onAllNodes(hasClickAction()).fetchSemanticsNodes().count { it.size.width < small && it.config.getOrNull(SemanticsProperties.Text) == null } == 2 }
        clickIcon { n -> n.indexOfFirst { it.size.width < small } }
        dialogOk("确定删除该图片")
        until { good(1).getJSONArray("image").length() == 1 }
        click("详情")
        waitFor("当季现摘")
        fields()[0].performTextReplacement("")
        click("提交")
        dialogOk("请输入商品详情内容")
        fields()[0].performTextReplacement("脐橙现摘现发，坏果包赔。")
        click("提交")
        dialogOk("保存成功")
        assertEquals("脐橙现摘现发，坏果包赔。", api(token(owner), "gooddetail/detail/fetch", "goodId" to 1).getJSONObject("data").getString("description"))
    }

    @Test
    fun receiptQrCode() {
        openDashboard()
        click("我的收款码")
        waitFor("扫一扫 向我付款")
        assertTrue("绿野果园" in texts())
        val bitmap = ViewModelProvider(MyApp.instance.nav.getBackStackEntry("receiptCodePage"))[ReceiptCodeViewModel::class.java].qrCodeBitmap.asAndroidBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertTrue(text, text.endsWith("/pay/result.html?martId=1"))
        click("客服电话：4001234567")
        val dial = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4001234567", dial.dataString)
    }

    @Test
    fun turnoverStatistics() {
        buyerOrder(pay = true)
        // the app reads the date from the sandbox clock (it starts in 1970): set it to the server's time
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        openDashboard()
        click("营业额统计")
        until { route() == "turnoverStatisticsPage" }
        waitFor("39.9")
        assertTrue(texts().toString(), texts().containsAll(listOf("订单总数", "总营业额", "1")))
        until { texts().any { it.startsWith("线上: 100") } }
        click("月")
        val now = java.util.Calendar.getInstance()
        waitFor("${now.get(java.util.Calendar.YEAR)}年${now.get(java.util.Calendar.MONTH) + 1}月")
        waitFor("1日") // one bar a day
    }

    @Test
    fun editShopInfo() {
        openDashboard()
        click("店铺信息")
        until { route() == "shopInfoChangePage" }
        waitFor("13800000001")
        val (phone, name) = listOf(0, 1)
        fields()[phone].performTextReplacement("13900000009")
        fields()[name].performTextReplacement("绿野果园浦东世纪大道旗舰店") // longer than a phone number
        click("提交")
        dialogOk("修改成功")
        // back on the main page, which shows 我的 again
        until { route() == "navControllerPage" }
        waitFor("商家切换")
        val shop = api(token(owner), "admart/info/1").getJSONObject("data")
        assertEquals("绿野果园浦东世纪大道旗舰店", shop.getString("martName"))
        assertEquals("13900000009", shop.getString("contact"))
    }

    /** 待发货 → 发货 → courier → camera permission → the scanner; its result (the express number) confirms the shipping. */
    @Test
    fun merchantOrdersAndShipping() {
        val orderNo = buyerOrder(pay = true)
        openDashboard()
        click("待发货")
        until { route() == "shopOrderListPage/{status}" }
        waitFor(orderNo)
        shadowOf(activity().application).grantPermissions(Manifest.permission.CAMERA)
        click("发货")
        waitFor("顺丰速运")
        click("顺丰速运")
        app.waitForIdle()
        val scan = shadowOf(activity()).nextStartedActivityForResult
        assertEquals(QrScanActivity::class.java.name, scan.intent.component?.className)
        // the camera scan is a device step: hand back what the scanner returns
        shadowOf(activity()).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("content", "SF1234567890"))
        waitFor("是否确定发货")
        assertTrue(texts().any { "快递单号: SF1234567890" in it && "快递公司: 顺丰速运" in it })
        click("确定")
        until { orderNo !in texts().joinToString() }
        val sent = api(token(owner), "order/my/admart/list", "orderStatus" to 3).getJSONArray("data").getJSONObject(0)
        assertEquals("SF1234567890", sent.getString("expressNumber"))
        assertEquals("顺丰速运", sent.getString("companyName"))
    }

    @Test
    fun shippingWithoutCameraPermission() {
        val orderNo = buyerOrder(pay = true)
        openDashboard()
        click("待发货")
        until { route() == "shopOrderListPage/{status}" }
        waitFor(orderNo)
        click("发货")
        waitFor("顺丰速运")
        click("顺丰速运")
        app.waitForIdle()
        val asked = shadowOf(activity()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("请打开相机权限")
    }
}
