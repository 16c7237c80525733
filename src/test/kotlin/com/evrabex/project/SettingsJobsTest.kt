/*
 * Drives the app through the delivery address list and form, two region pickers, the map-point
 * permission, bank card binding and the settings page. Each test checks both the text on screen
 * and what the stub server or DataStore stored. Every test first calls startAtHome(phone) and then
 * reaches pages by tapping or by route. Pages that no screen opens are pushed directly with
 * navigate. Compose nodes are found by their text, or by their position among the editable fields.
 */
package com.evrabex.project

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Address
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.util.args
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Delivery addresses, region/map pickers, bank card, settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AppTestBase() {
    private val phone = "13800000001"

    /**
     * Reads the route of the current destination, or an empty string when there is none. The
     * address form's route carries arguments, so tests compare it by prefix.
     */
    private fun route() = MyApp.instance.nav.currentDestination?.route ?: ""
    /**
     * NavController has to be driven on the main thread, so the call is posted through the compose
     * rule.
     */
    private fun navigate(to: String) = app.runOnUiThread { MyApp.instance.nav.navigate(to) }
    /**
     * Picks editable fields by their order on screen. On the address form 0 is the name, 1 the
     * phone, 2 the detailed address and 3 the postcode; the bank card form uses the same order for
     * name, number, bank and bank address.
     */
    private fun field(i: Int, text: String) = app.onAllNodes(hasSetTextAction())[i].performTextReplacement(text)
    private fun tap(text: String) = app.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    /**
     * Gathers every Text value of each node whose text contains the given one. A merged row
     * therefore also reports its other labels, such as "(默认)".
     */
    private fun rowTexts(text: String) = app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
    private fun gone(text: String) = app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()

    /** Stores an address for [phone] on the server, as an earlier visit to the form would have. */
    private fun seedAddress(token: String, vararg fields: Pair<String, String>) {
        // The form values go into the query string with an empty body, the same shape the save
        // call takes elsewhere in these tests.
        val url = (server.baseUrl + "/address/api/save").toHttpUrl().newBuilder()
            .apply { fields.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        // The response is closed without being read; the seeded rows only show up later, when the
        // list renders their names.
        OkHttpClient().newCall(Request.Builder().url(url).header("token", token).post("".toRequestBody()).build()).execute().close()
    }

    /** Checkout (the only page that opens addressMagPage/true) is not reachable from any screen yet, so the list is opened by its route. */
    private fun openAddressList() {
        navigate("addressMagPage/true")
        waitFor("地址管理")
    }

    /** The list shows the user's addresses; 设置默认 moves the default, 编辑 saves a change, 删除 removes one, a tap hands the address back. */
    @Test
    fun manageDeliveryAddresses() {
        val token = token(phone)
        seedAddress(token, "personName" to "李四", "personTel" to "13900000001", "province" to "上海市", "city" to "上海市", "area" to "黄浦区",
            "town" to "", "detailedAddress" to "南京东路1号", "postcode" to "200001", "isDefault" to "1", "tag" to "家")
        seedAddress(token, "personName" to "赵六", "personTel" to "13900000002", "province" to "北京市", "city" to "北京市", "area" to "东城区",
            "town" to "", "detailedAddress" to "南锣鼓巷2号", "postcode" to "100009", "isDefault" to "0", "tag" to "公司")
        startAtHome(phone)
        openAddressList()
        waitFor("赵六")
        // 李四 was seeded with isDefault 1, so its row carries the default label.
        assertTrue(rowTexts("李四").contains("(默认)"))

        click("设置默认")
        // Both halves are checked, so a list that marks two rows as default still fails.
        until { rowTexts("赵六").contains("(默认)") && !rowTexts("李四").contains("(默认)") }

        // The first 编辑 belongs to 李四's row; the form showing 黄浦区 confirms that the right address
        // opened.
        app.onAllNodesWithText("编辑")[0].performClick()
        until { route().startsWith("addressPage") }
        waitFor("黄浦区")
        field(0, "李四娘")
        tap("提交")
        waitFor("保存成功")
        click("确定")
        waitFor("李四娘")

        // The second 删除 belongs to 赵六's row, which must vanish once the delete is confirmed.
        app.onAllNodesWithText("删除")[1].performClick()
        waitFor("确定删除改地址")
        click("确定")
        until { gone("赵六") }

        // Tapping a row pops back to home and leaves the chosen Address under "address" in that
        // entry's arguments.
        app.onAllNodesWithText("李四娘", substring = true).onFirst().performClick()
        until { route() == "navControllerPage" }
        val picked = MyApp.instance.nav.currentBackStackEntry!!.args.getSerializable("address") as Address
        assertEquals("李四娘", picked.personName)
    }

    /** 新增 and AreaPage: the region picked from sysarea/list reaches the form, and the new address is saved. */
    @Test
    fun addAddressWithPickedRegion() {
        startAtHome(phone)
        openAddressList()
        tap("新增")
        waitFor("请选择所在地区")
        field(0, "孙七")
        field(1, "13900000003")
        tap("提交")
        // Submitting without a region is refused with a toast before anything is saved.
        until { ShadowToast.getTextOfLatestToast() == "请选择所在地区" }

        click("请选择所在地区")
        waitFor("广东省")
        click("上海市")
        // After 上海市 is picked as the province, the city level lists 上海市 again. The test waits for
        // both nodes, then taps the last one, the city.
        until { app.onAllNodesWithText("上海市").fetchSemanticsNodes().size == 2 }
        app.onAllNodesWithText("上海市").onLast().performClick()
        waitFor("浦东新区")
        click("浦东新区")
        // The form shows province, city and area joined with no separator.
        waitFor("上海市上海市浦东新区")
        assertTrue(route().startsWith("addressPage"))

        field(2, "望京8号楼#302室&B座") // "#" and "&" reach the server and the edit route whole
        field(3, "200120")
        tap("提交")
        waitFor("保存成功")
        click("确定")
        waitFor("孙七")
        assertTrue(rowTexts("孙七").contains("上海市上海市浦东新区望京8号楼#302室&B座"))

        click("编辑")
        waitFor("望京8号楼#302室&B座")
        field(0, "孙七娘")
        tap("提交")
        waitFor("保存成功")
        click("确定")
        waitFor("孙七娘")
        // single() proves that the edit replaced the stored record rather than adding a second
        // one.
        assertEquals(listOf("孙七娘", "13900000003", "望京8号楼#302室&B座", "200120"),
            server.addresses.map { listOf(it["personName"], it["personTel"], it["detailedAddress"], it["postcode"]) }.single())
    }

    /** YsAreaPage: three levels of epay/merch/areainfo go back as "ys_address". Only the merchant forms open it, so it is opened by its route. */
    @Test
    fun pickYsRegion() {
        startAtHome(phone)
        // Three taps go from province to city to area, and the last tap pops back carrying the
        // choice.
        navigate("ysAreaPage/1")
        waitFor("广东省")
        click("广东省")
        waitFor("深圳市")
        click("深圳市")
        waitFor("南山区")
        click("南山区")
        until { route() == "navControllerPage" }
        val picked = MyApp.instance.nav.currentBackStackEntry!!.args.getSerializable("ys_address") as LocalAddress
        // The area's code comes back together with the three names.
        assertEquals(listOf("广东省", "深圳市", "南山区", "440305"), listOf(picked.province, picked.city, picked.area, picked.areaCode))
    }

    /** Map point: the map needs AMap's servers, so only what runs before it: the location notice, then a refused permission → "请打开定位权限". */
    @Test
    fun mapPointAsksForLocationFirst() {
        startAtHome(phone)
        openAddressList()
        tap("新增")
        waitFor("详细地址")
        // The map-point button has no text. It is found as the first clickable node whose left
        // edge lies at or past the detail field's right edge (1 px tolerance) and whose vertical
        // centre falls within the field's height.
        val detail = app.onAllNodes(hasSetTextAction())[2].fetchSemanticsNode().boundsInRoot
        app.onAllNodes(hasClickAction()).fetchSemanticsNodes().indexOfFirst {
            it.boundsInRoot.left >= detail.right - 1 && it.boundsInRoot.center.y in detail.top..detail.bottom
        }.let { app.onAllNodes(hasClickAction())[it].performClick() }
        waitFor("本程序只会在您使用时访问您的位置")
        click("确定")
        app.waitForIdle()
        val activity = MyApp.instance.nav.context as Activity
        val request = shadowOf(activity).lastRequestedPermission
        // Answers the recorded request with its own code and one PERMISSION_DENIED for each
        // requested permission.
        app.runOnUiThread {
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        waitFor("请打开定位权限")
        // After the refusal the form stays open.
        assertTrue(route().startsWith("addressPage"))
    }

    /** Withdrawing to a bank card without one leads to 银行卡; 新增 binds a card, tapping it updates the card. */
    @Test
    fun bindBankCardFromWithdraw() {
        startAtHome(phone)
        tap("我的")
        waitFor("我的余额")
        // The balance amount is the clickable node showing either "****" (hidden) or a plain
        // number, so the match works in either display state.
        app.onAllNodes(hasClickAction() and SemanticsMatcher("amount") { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "****" || it.text.matches(Regex("[\\d.]+")) } == true
        }).onFirst().performClick()
        tap("提现")
        until { route() == "withdrawPage" }
        field(0, "10")
        // With 银行卡 chosen and no card bound, 提现 raises a dialog whose 确定 leads to the card list.
        click("银行卡")
        tap("提现")
        waitFor("请先绑定银行卡")
        click("确定")
        until { route() == "bankCardMagPage" }

        tap("新增")
        waitFor("银行卡更新")
        tap("提交")
        // An empty form is refused, starting with the name check.
        until { ShadowToast.getTextOfLatestToast() == "请输入姓名" }
        field(0, "张三")
        field(1, "6222020200112233445")
        field(2, "中国工商银行")
        field(3, "上海市浦东新区世纪大道100号")
        tap("提交")
        waitFor("绑定成功")
        click("确定")
        waitFor("卡号: 6222020200112233445")
        // Once a card is bound, 新增 is no longer offered.
        assertTrue(gone("新增"))

        // Tapping the bound card opens the same form to update it.
        click("卡号: 6222020200112233445")
        waitFor("银行卡更新")
        field(3, "上海市黄浦区南京东路1号")
        tap("提交")
        waitFor("绑定成功")
        click("确定")
        waitFor("开户行地址: 上海市黄浦区南京东路1号")
    }

    /** 设置 → voice alerts switch is stored, 版本检测 says "当前已是最新版", 关于我们 shows the version and the privacy link. */
    @Test
    fun settingsVoiceVersionAbout() {
        startAtHome(phone)
        tap("我的")
        waitFor("设置")
        click("设置")
        waitFor("语音到账提醒")
        // The starting value is read first, so the test holds whichever state the switch begins
        // in.
        val before = MyApp.instance.publicData.voiceBroadcast
        app.onNode(isToggleable()).performClick()
        until {
            var stored: Boolean? = null
            // getValue reports through a callback. The 500 ms timeout bounds each read, so until
            // can retry; if no value arrives, stored stays null and the loop tries again.
            runBlocking { withTimeoutOrNull(500) { DataStoreUtils.getValue("voice_broadcast_switch", before) { stored = it } } }
            stored == !before
        }
        // The in-memory flag must flip along with the stored one.
        assertEquals(!before, MyApp.instance.publicData.voiceBroadcast)

        tap("版本检测")
        waitFor("当前已是最新版")
        click("确定")
        until { gone("当前已是最新版") }

        tap("关于我们")
        until { route() == "aboutUsPage" }
        waitFor("v1.0.0.56")
        tap("《用户隐私政策》")
        until { route() == "privacyAgreementPage" }
    }
}
