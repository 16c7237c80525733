package com.evrabex.project

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.myshop.BanksSelectViewModel
import com.evrabex.project.ui.view.myshop.UpdateShopTypeImageViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.evrabex.stub.backend.j
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.dialog.DialogShopApplyType
import com.evrabex.project.dialog.DialogShopApplyType2
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import java.net.URLEncoder
import android.os.Looper
import org.robolectric.shadows.ShadowEnvironment
import android.Manifest
import kotlin.math.abs

/** The merchant (YS) account application, signing, the status card on 我的 and the account-type change. */
@RunWith(RobolectricTestRunner::class)
class MerchantApplyJobsTest : AppTestBase() {
    private val phone = "13900000123"

    init { server.reviewDelayMs = 0 }



    /** A fresh user fills the 个体工商户 form with every picker (dates, 店铺类型, areas, bank branch, 结算账户类型); 下一步 saves it and opens step 2. */
    @Test
    fun applyAsMerchantStep1() {
        // 深圳's branch and nine sub-branches: ten rows, as many as a page of other lists
        listOf("福田区", "罗湖区", "盐田区", "宝安区", "龙岗区", "龙华区", "坪山区", "光明区").forEachIndexed { n, name ->
            server.regions += j("areaCode" to "44039$n", "areaName" to name, "parentCode" to "440300", "areaLevel" to 3, "status" to 1)
        }
        openForm()
        tap("开户类型"); tap("个体工商户")
        type("商户名称", "阿明水果店")
        type("营业执照名称", "深圳市南山区阿明水果店")
        type("统一社会信用代码", "92440300MA5F000000")
        tap("营业执照有效期开始"); tap("确定")
        tap("营业执照有效期结束"); tap("十年")
        tap("店铺类型"); waitFor("批发零售"); tap("批发零售"); waitFor("联系人姓名")
        type("联系人姓名", "李阿明")
        type("联系人电话", "13900000123")
        tap("营业地址"); pickArea()
        type("详细地址", "科技园1号")
        type("法人身份证姓名", "李阿明")
        type("法人身份证号码", "440305199001011234")
        tap("法人身份证有效期开始"); tap("确定")
        tap("法人身份证有效期结束"); tap("长期")
        tap("银行卡开户地址"); pickArea()
        type("结算户名", "李阿明")
        type("银行卡号", "6222021234567890123"); tapIconBeside("银行卡号")
        waitFor("中国工商银行光明区支行")
        app.onNode(hasScrollAction()).performTouchInput { swipeUp() }
        val branches = ViewModelProvider(MyApp.instance.nav.currentBackStackEntry!!)[BanksSelectViewModel::class.java].lazyPagingItems
        until { branches.loadState.append.endOfPaginationReached }
        assertEquals(10, branches.itemCount)
        tap("中国工商银行南山区支行"); waitFor("结算账户类型")
        tap("结算账户类型"); tap("对私")
        tap("下一步")
        until { route() == "shopImageInfoPage" }
        val a = ysinfo()
        assertEquals(3, a.getInt("mercType")); assertEquals(11, a.getInt("stlAccType")); assertEquals(5300, a.getInt("mccCd"))
        assertEquals("批发零售", a.getString("mercClsNm")); assertEquals("南山区", a.getString("busAreaName"))
        assertEquals("中国工商银行", a.getString("bank")); assertEquals("29991231", a.getString("certExpire"))
        assertTrue(a.getString("busCertExpire").startsWith((a.getString("busCertBgn").take(4).toInt() + 10).toString()))
    }

    /** Checks: ID end date before its start, an unchecked short card number, and an incomplete form are stopped with the app's messages. */
    @Test
    fun applyStep1ChecksStopIncompleteForm() {
        openForm()
        tap("开户类型"); tap("个体工商户")
        tap("法人身份证有效期结束"); waitFor("请先选择身份证开始有效期"); tap("确定")
        type("银行卡号", "6222"); tapIconBeside("银行卡号"); waitFor("请输入银行卡号，并点击右侧按钮进行校验"); tap("确定")
        tap("下一步"); waitFor("资料填写不完善，请仔细填写")
        assertEquals("shopBaseInfoPage", route())
        assertEquals(0, ysinfo(0).getInt("type"))
    }

    /** Step 2 asks for the ID photos; once they are uploaded (through the server, as the camera/gallery would), 提交 sends the application for review. */
    @Test
    fun applyAsMerchantStep2() {
        register(); val flow = apply(2)
        startAtMine("立即开户")
        tapCard("立即开户"); waitFor("身份证号码")
        tap("下一步"); until { route() == "shopImageInfoPage" }
        waitFor("银行卡正面") // a personal account settles to its bank card, so the page asks for it
        tap("提交"); waitFor("请上传身份证正面"); tap("确定")
        upload(flow, "A002", "身份证人像面"); upload(flow, "A003", "身份证国徽面")
        upload(flow, "A004", "银行卡正面"); upload(flow, "A005", "银行卡反面")
        MyApp.instance.nav.popBackStack(); waitFor("下一步")
        tap("下一步"); until { route() == "shopImageInfoPage" }
        tap("提交"); waitFor("提交成功，请等待审核"); tap("确定")
        until { route() == "navControllerPage" }
        waitFor("待签约")
    }

    /** An approved application shows 待签约; tapping it opens the sign URL in the 银盛线上签约 web page, after which the shop is open. */
    @Test
    fun signContractOnline() {
        register(); examine(apply(3, images = listOf("A001" to "营业执照", "A002" to "身份证人像面", "A003" to "身份证国徽面")))
        startAtMine("待签约")
        tapCard("待签约"); waitFor("银盛线上签约")
        assertEquals("ysSignPage", route())
        val url = shadowOf(webView()).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl + "/sign/S"))
        MyApp.instance.nav.popBackStack(); waitFor("商家切换")
        tapCard("商家切换"); waitFor("收支明细")
    }

    /** While the server reviews, the card says 审核中 and a tap tells so. */
    @Test
    fun merchantStatusOnMine() {
        server.reviewDelayMs = 600_000
        register(); examine(apply(3, images = listOf("A001" to "营业执照", "A002" to "身份证人像面", "A003" to "身份证国徽面")))
        startAtMine("审核中")
        tapCard("审核中"); waitFor("申请正在审核中...")
    }

    /** Rejected branch: 审核拒绝 offers to edit again, and the form shows the server's reason. */
    @Test
    fun rejectedApplicationReopensFormWithReason() {
        register(); examine(apply(3, certNo = "12345"))
        startAtMine("审核拒绝")
        tapCard("审核拒绝"); waitFor("审核拒绝，是否重新编辑"); tap("确定")
        waitFor("审核拒绝原因：审核未通过：缺少身份证人像面、身份证国徽面、营业执照、有效的法人证件号")
        assertEquals("shopBaseInfoPage", route())
    }

    /**
     * An opened personal account (个人用户 / 开户成功) upgrades from the read-only form: 升级为商户 → 信息变更 → 开户类型变更 → new type
     * → image page, where a non-legal-person settlement offers the 结算授权书 模版.
     */
    @Test
    fun changeAccountType() {
        openInfoChange(mapOf("bankMobile" to "13900000123", "openCertNo" to "440305199202021234", "standByStlAccNm" to "王小红", "standByBank" to "中国工商银行",
            "standByBankAddress" to "广东省深圳市南山区", "standByStlAccNo" to "6222021234567890456", "standByStlAccType" to 11)) // a standby account on file
        tap("开户类型变更"); until { route() == "UpdateShopTypePage" }
        tap("下一步"); waitFor("开户类型尚未变更，请选择变更开户类型"); tap("确定")
        tap("开户类型"); tap("个体工商户")
        type("营业执照名称", "深圳市南山区阿明水果店")
        type("统一社会信用代码", "92440300MA5F000000")
        tap("营业执照有效期开始"); tap("确定")
        tap("营业执照有效期结束"); tap("一年")
        tap("非法人结算")
        tap("下一步"); until { route() == "UpdateShopTypeImagePage" }
        ShadowEnvironment.addExternalDir("sdcard"); shadowOf(MyApp.instance).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE) // all-files access on shared storage
        tap("模版"); waitFor("结算授权书模版已保存到 相册 中") // the template is saved, and its worker thread ends
        until { Thread.getAllStackTraces().keys.none { t -> t.stackTrace.any { it.className.startsWith(UpdateShopTypeImageViewModel::class.java.name) } } }
        tap("确定")
        tap("提交"); waitFor("请上传身份证正面")
    }

    /** 信息变更 → 基本信息变更 → a changed address is saved → the image page. */
    @Test
    fun changeBaseInfo() {
        openInfoChange()
        tap("基本信息变更"); until { route() == "UpdateInfoPage/{status}" }
        type("详细地址", "科技园2号")
        tap("下一步"); until { route() == "UpdateImagePage/{status}" }
        assertEquals("科技园2号", ysinfo().getString("busAddr"))
    }

    // ---- set-up through the server's API (a fresh user; the seeded ones are merchants already)

    private fun post(path: String, body: okhttp3.RequestBody = ByteArray(0).toRequestBody(), token: String = ""): JSONObject =
        JSONObject(OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/" + path).header("token", token).post(body).build()).execute().body!!.string())

    private fun api(path: String, q: Map<String, Any?> = emptyMap(), body: okhttp3.RequestBody = ByteArray(0).toRequestBody()): JSONObject =
        post(path + "?" + q.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }, body, token(phone)).also {
            assertEquals(it.toString(), 0, it.getInt("code"))
        }

    private fun register() {
        post("login/sendCode?phone=$phone&verifyType=register")
        post("register", """{"phone":"$phone","password":"12345678","code":"${server.lastSmsCode(phone)}"}""".toRequestBody("application/json".toMediaType()))
    }

    /** Saves an application of [mercType] as step 1 would, and returns its sysFlowId. */
    private fun apply(mercType: Int, certNo: String = "440305199001011234", images: List<Pair<String, String>> = emptyList(), extra: Map<String, Any> = emptyMap()): String {
        val data = JSONObject(mapOf("mercType" to mercType, "contactPhone" to phone, "busProviceCode" to "440000", "busProviceName" to "广东省",
            "busCityCode" to "440300", "busCityName" to "深圳市", "busAreaCode" to "440305", "busAreaName" to "南山区", "busAddr" to "科技园1号",
            "crpNm" to "李阿明", "crpCertNo" to certNo, "certBgn" to "20200101", "certExpire" to "29991231", "bankAddress" to "广东省深圳市南山区",
            "bankCity" to "440300", "stlAccNm" to "李阿明", "stlAccNo" to "6222021234567890123", "bank" to "中国工商银行", "bankSubCode" to "102440305001",
            "bankSubName" to "中国工商银行南山区支行") + extra +
            (if (mercType > 2) mapOf("mercName" to "阿明水果店", "mercClsNm" to "批发零售", "mccCd" to 5300, "channelId" to 1, "contactMan" to "李阿明",
                "stlAccType" to 11, "busNm" to "阿明水果店", "busNo" to "92440300MA5F000000", "busCertBgn" to "20200101", "busCertExpire" to "29991221") else emptyMap()))
        val flow = api("admart/ysapply", mapOf("data" to data)).getJSONObject("data").getString("sysFlowId")
        images.forEach { upload(flow, it.first, it.second) }
        return flow
    }

    /** The picture a camera or gallery would give, uploaded as PublicUtil.ysUploadFiles does. */
    private fun upload(flow: String, type: String, name: String) = api("api/oss/ysupload", mapOf("type" to type, "name" to name, "sysFlowId" to flow),
        MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "$type.jpg", ByteArray(64) { it.toByte() }.toRequestBody()).build())

    private fun examine(flow: String) = api("admart/ysexamine", mapOf("sysFlowId" to flow))

    private fun ysinfo(type: Int? = null): JSONObject = api("admart/ysinfo").getJSONObject("data").also { if (type == null) assertTrue(it.has("sysFlowId")) }

    // ---- driving the app

    private fun startAtMine(cardButton: String) {
        startAtHome(phone)
        click("我的")
        until { MyApp.instance.publicData.shopApply?.type != null && (app.onAllNodes(hasText(cardButton) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() || texts().contains(cardButton)) }
    }

    private fun openForm() {
        register()
        startAtMine("立即开户")
        tapCard("立即开户"); waitFor("开户类型")
        assertEquals("shopBaseInfoPage", route())
    }

    /** An opened personal account on its 信息变更 page, the change query answered. */
    private fun openInfoChange(extra: Map<String, Any> = emptyMap()) {
        register(); val flow = apply(2, extra = mapOf("mercName" to "阿明水果店", "contactMan" to "李阿明", "mercClsNm" to "批发零售", "mccCd" to 5300, "channelId" to 1, "stlAccType" to 11) + extra,
            images = listOf("A002" to "身份证人像面", "A003" to "身份证国徽面"))
        examine(flow); api("epay/merch/getsign", mapOf("signId" to ysinfo().getString("signId")))
        startAtMine("开户成功")
        tapCard("个人用户"); waitFor("升级为商户")
        tap("升级为商户"); waitFor("信息变更")
        until { MyApp.instance.publicData.tempShopApply?.sysFlowId != null }
    }

    private fun route() = MyApp.instance.nav.currentBackStack.value.lastOrNull()?.destination?.route

    private fun tapCard(text: String) = app.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick().also { app.waitForIdle() }

    /** Taps the clickable node holding [text] (a row, a dialog choice, a button), scrolled into view first. */
    private fun tap(text: String) {
        until { app.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        app.onAllNodes(hasText(text) and hasClickAction()).onFirst().scrolled().performClick()
        app.waitForIdle()
    }

    private fun SemanticsNodeInteraction.scrolled() = apply { runCatching { performScrollTo() } }

    private fun label(text: String): SemanticsNode = app.onAllNodesWithText(text).fetchSemanticsNodes()
        .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** Types into the field on the row titled [label]. */
    private fun type(label: String, value: String) {
        app.onAllNodesWithText(label).onFirst().scrolled()
        val y = label(label).boundsInRoot.center.y
        val fields = app.onAllNodes(hasSetTextAction())
        val i = fields.fetchSemanticsNodes().withIndex().minByOrNull { abs(it.value.boundsInRoot.center.y - y) }!!.index
        fields[i].performTextReplacement(value)
        app.waitForIdle()
    }

    /** Taps the icon at the end of the row titled [label] (the card-number check). */
    private fun tapIconBeside(label: String) {
        app.onAllNodesWithText(label).onFirst().scrolled()
        val l = label(label).boundsInRoot
        val icons = app.onAllNodes(hasClickAction())
        val i = icons.fetchSemanticsNodes().withIndex().filter { it.value.config.getOrNull(SemanticsProperties.Text) == null && it.value.config.getOrNull(SemanticsActions.SetText) == null && it.value.boundsInRoot.left > l.right }
            .minByOrNull { abs(it.value.boundsInRoot.center.y - l.center.y) }!!.index
        icons[i].performClick()
        app.waitForIdle()
    }


    /** ysAreaPage: 广东省 → 深圳市 → 南山区, then back on the form. */
    private fun pickArea() {
        tap("广东省"); waitFor("深圳市"); tap("深圳市"); waitFor("南山区"); tap("南山区")
        until { route() != "ysAreaPage/{ysType}" }
    }

    private fun webView(): WebView {
        var found: WebView? = null
        until {
            fun walk(v: android.view.View) { if (v is WebView) found = v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
            walk((MyApp.instance.nav.context as android.app.Activity).window.decorView); found != null
        }
        return found!!
    }
}
