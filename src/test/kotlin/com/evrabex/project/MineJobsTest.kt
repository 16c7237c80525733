package com.evrabex.project

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.dialog.DialogInput
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.dialog.DialogSex
import com.evrabex.project.riyegou.wxapi.WXEntryActivity
import com.evrabex.project.ui.view.client.mine.InvitationCodeViewModel
import com.evrabex.project.ui.view.client.mine.NameCertificationViewModel
import com.evrabex.stub.backend.ok
import com.evrabex.stub.backend.s
import com.evrabex.stub.backend.userByPhone
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 公排回馈 and the 我的 tab (profile, certification, favourites, balance, withdraw, orders, invitations, contact, linked accounts). */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AppTestBase() {
    private val owner = "13800000001" // owns 绿野果园 (shop 1)
    private val buyer = "13800000002"

    private fun route() = MyApp.instance.nav.currentBackStack.value.lastOrNull()?.destination?.route ?: ""
    private fun untilRoute(r: String) = until { route() == r }
    private fun field(i: Int, text: String) = app.onAllNodes(hasSetTextAction())[i].performTextReplacement(text)
    private fun tap(text: String) = app.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    private fun gone(text: String) = app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps [text] once it can be tapped (the balance block is redrawn while the 我的 tab reloads). */
    private fun tapWhenShown(text: String) = until { runCatching { app.onAllNodesWithText(text).onFirst().performClick() }.isSuccess }

    /** Confirms the dialog showing [msg] with 确定. */
    private fun confirm(msg: String) {
        waitFor(msg)
        click("确定")
        until { gone(msg) }
    }

    /** A call to the stand-in server as the app makes it (form values in the query, [body] as JSON); fails on a refusal. */
    private fun api(token: String, path: String, vararg q: Pair<String, Any>, body: String = ""): JSONObject {
        val url = (server.baseUrl + "/" + path).toHttpUrl().newBuilder().apply { q.forEach { (k, v) -> addQueryParameter(k, v.toString()) } }.build()
        val answer = OkHttpClient().newCall(Request.Builder().url(url).header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        assertEquals(answer.toString(), 0, answer.getInt("code"))
        return answer
    }

    /** Registers [phone] with an SMS code, invited by [inviter] when given. */
    private fun register(phone: String, inviter: String? = null) {
        api("", "login/sendCode", "phone" to phone, "verifyType" to "register")
        val number = inviter?.let { api(token(it), "user/recommend/code").getJSONObject("data").getString("userNum") } ?: ""
        api("", "register", body = JSONObject(mapOf("phone" to phone, "password" to "12345678", "code" to server.lastSmsCode(phone), "recommendNumber" to number)).toString())
    }

    /** Places an order for [buyerPhone] as checkout does (address, then order/submit); gives its outOrderNo. */
    private fun placeOrder(buyerPhone: String, goodSpecQty: String): String {
        val t = token(buyerPhone)
        if (api(t, "address/api/list").getJSONArray("data").length() == 0)
            api(t, "address/api/save", "personName" to "李四", "personTel" to "13900000000", "province" to "上海市", "city" to "上海市",
                "area" to "黄浦区", "detailedAddress" to "人民路1号", "isDefault" to "1")
        val addressId = api(t, "address/api/list").getJSONArray("data").getJSONObject(0).getInt("id")
        return api(t, "order/submit", "addressId" to addressId, "goodSpecStrNumber" to goodSpecQty).getString("data")
    }

    private fun payWithBalance(phone: String, outOrderNo: String) = api(token(phone), "app/pay/apppay", "password" to "123456", "outOrderNo" to outOrderNo)

    /** An order of 绿野果园's orange for [buyer], paid and sent by the shop with tracking number SF1001; gives the order number. */
    private fun shippedOrder(): String {
        val out = placeOrder(buyer, "1:5斤,大果:1")
        payWithBalance(buyer, out)
        val orderNo = server.orders.first { it.s("outOrderNo") == out }.s("orderNo")
        api(token(owner), "order/$orderNo/sent", "expressNumber" to "SF1001", "companyName" to "顺丰速运")
        return orderNo
    }

    /** Logged in as [phone], on the 我的 tab once it has reloaded the user, balance and merchant status. */
    private fun openMine(phone: String) {
        startAtHome(phone)
        click("我的")
        waitFor("收藏商品")
        until { MyApp.instance.publicData.run { userInfo != null && shopApply != null } }
    }

    /** Taps a cell of the 我的 grid (the grid sits in a scrolling column). */
    private fun grid(title: String) {
        waitFor(title)
        app.onAllNodesWithText(title).onFirst().performScrollTo().performClick()
    }

    /** Enters [digits] on DialogPay's keypad. */
    private fun keypad(digits: String) {
        waitFor("请输入支付密码")
        digits.forEach { app.onAllNodes(hasText(it.toString()) and hasClickAction()).onFirst().performClick() }
    }

    /** Answers the app's last runtime-permission request. */
    private fun answerPermission(granted: Boolean) {
        app.waitForIdle()
        val activity = MyApp.instance.nav.context as Activity
        val request = shadowOf(activity).lastRequestedPermission
        app.runOnUiThread {
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        }
    }

    /** Paid orders of one amount queue up; the tabs show 排队中 (rank), 回馈中 (amount fed back) and 回馈记录. */
    @Test
    fun publicQueueFeedback() {
        // two orders of 老王家常菜's 32-yuan dish: the second pays the first a share of the queue
        repeat(2) { payWithBalance(owner, placeOrder(owner, "4:微辣:1")) }
        startAtHome(owner)
        click("公排回馈")
        waitFor("排位: 第2位")
        assertTrue(texts().contains("老王家常菜"))
        click("回馈中")
        waitFor("排位: 第1位")
        waitFor("已回馈¥")
        assertEquals("3.2", texts()[texts().indexOf("已回馈¥") + 1]) // one share of 32 of the 6.4 due
        click("回馈记录")
        until { texts().contains("果*板") }
        click("已回馈")
        waitFor("平台回馈")
        assertTrue(gone("排位"))
    }

    /** Rule: a user without a merchant account is told on 回馈中 to open one, and 去开户 leads to the application. */
    @Test
    fun publicQueueAsksToOpenAccount() {
        register("13900000022")
        startAtHome("13900000022")
        click("公排回馈")
        click("回馈中")
        waitFor("您还未开户，公排收益无法到账，请前往开户！")
        tap("去开户")
        untilRoute("shopBaseInfoPage")
    }

    /** 我的 grid 回馈规则 shows the rules. */
    @Test
    fun feedbackRules() {
        openMine(owner)
        grid("回馈规则")
        untilRoute("feedBackExplainPage")
        waitFor("公排回馈原理")
    }

    /** The 我的 header opens 个人信息; nickname, birthday and sex are changed on the server and shown. */
    @Test
    fun editProfile() {
        openMine(owner)
        click("果园老板")
        untilRoute("userInfoPage")
        waitFor("个人信息")
        click("昵称")
        waitFor("取消")
        assertEquals("果园老板", app.onAllNodes(hasSetTextAction())[0].fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        field(0, "橙子大王")
        click("确定")
        waitFor("橙子大王")
        click("出生日期")
        waitFor("取消")
        click("确定")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        waitFor(today)
        click("性别")
        waitFor("女")
        click("女")
        until { texts().contains("女") && server.userByPhone(owner)!!.s("sex") == "2" }
        val u = server.userByPhone(owner)!!
        assertEquals(listOf("橙子大王", today), listOf(u.s("userName"), u.s("birth")))
        assertEquals("橙子大王", MyApp.instance.publicData.userInfo?.userName)
    }

    /** Avatar: the first tap explains the camera/storage use, then asks for the camera (the picture itself is a device step); refused → "请打开摄像头权限". */
    @Test
    fun avatarAsksConsentThenCamera() {
        openMine(owner)
        click("果园老板")
        waitFor("头像")
        tapRightOf("头像")
        confirm("本应用只会在您使用【入驻申请-图片上传】【升级为商户】【修改头像】功能时访问您的存储以及相机权限，用于获取上传的图片信息")
        app.waitForIdle()
        assertTrue(shadowOf(MyApp.instance.nav.context as Activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        answerPermission(false)
        until { toast() == "请打开摄像头权限" }
    }

    /** Home's bar tells a user without a real name to certify and leads to 实名认证; its checks, then the submission. */
    @Test
    fun realNameCertification() {
        register("13900000025")
        startAtHome("13900000025")
        waitFor("您还未实名认证，请前往认证。")
        app.onAllNodesWithText("您还未实名认证，请前往认证。").onFirst().performTouchInput { click(centerRight - Offset(10f, 0f)) }
        untilRoute("nameCertificationPage")
        tap("认证")
        assertEquals("请扫描身份证正面", toast())
        // The ID photos come from the camera (a device step): stand in for their upload results.
        val model = ViewModelProvider(MyApp.instance.nav.currentBackStackEntry!!)[NameCertificationViewModel::class.java]
        app.runOnUiThread { model.cardFront = server.baseUrl + "/img/id-front.png"; model.cardBack = server.baseUrl + "/img/id-back.png" }
        tap("认证")
        assertEquals("请输入姓名", toast())
        field(0, "赵六")
        tap("认证")
        assertEquals("请输入身份证号码", toast())
        field(1, "310101199202023456")
        tap("认证")
        confirm("确定提交，一旦提交。认证成功之后，将不能在修改")
        confirm("实名认证成功")
        untilRoute("navControllerPage")
        assertEquals("赵六", server.userByPhone("13900000025")!!.s("realName"))
        assertEquals("赵六", MyApp.instance.publicData.userInfo?.realName)
    }

    /** 收藏商品 lists the collected goods; 取消收藏 asks, then removes it. */
    @Test
    fun collectedGoods() {
        api(token(owner), "goodhouse/add", "goodId" to 1)
        openMine(owner)
        click("收藏商品")
        waitFor("赣南脐橙 5斤装")
        tap("取消收藏")
        confirm("确定取消收藏该商品")
        until { gone("赣南脐橙") }
        assertEquals(0, api(token(owner), "goodhouse/page").getJSONArray("data").length())
    }

    /** 关注店铺 lists the followed shops; 取消关注 asks, then removes it. */
    @Test
    fun followedShops() {
        api(token(owner), "admarthouse/add", "admartId" to 2)
        openMine(owner)
        click("关注店铺")
        waitFor("老王家常菜")
        tap("取消关注")
        confirm("确定取消关注该店铺")
        until { gone("老王家常菜") }
        assertEquals(0, api(token(owner), "admarthouse/page").getJSONArray("data").length())
    }

    /** The balance is hidden until the eye is tapped; the amount opens 我的余额 with the per-type totals. */
    @Test
    fun balance() {
        openMine(owner)
        waitFor("****")
        tapRightOf("我的余额")
        tapWhenShown("500.0")
        untilRoute("myBalancePage")
        waitFor("账户余额(元)")
        waitFor("新用户注册赠送(元)")
        assertTrue(texts().contains("500.0"))
    }

    /** 明细 lists the records with their type and signed amount; 支出/收入 filter them. */
    @Test
    fun balanceHistory() {
        payWithBalance(owner, placeOrder(owner, "4:微辣:1"))
        openMine(owner)
        tapRightOf("我的余额")
        tapWhenShown("468.0")
        untilRoute("myBalancePage")
        tap("明细")
        untilRoute("balanceInfoPage")
        waitFor("+500")
        waitFor("-32")
        assertTrue(texts().containsAll(listOf("充值", "(线上付款)商品支出")))
        click("支出")
        until { gone("+500") }
        waitFor("-32")
        click("收入")
        waitFor("+500")
        until { gone("-32") }
    }

    private fun openWithdraw() {
        openMine(owner)
        tapWhenShown("****")
        untilRoute("myBalancePage")
        tap("提现")
        untilRoute("withdrawPage")
    }

    /** Withdrawing to the bound Alipay account asks for the pay password and sends the request. */
    @Test
    fun withdrawToAlipay() {
        api(token(owner), "user/zfb/bind", "zfb" to "2088000000000001")
        openWithdraw()
        field(0, "100")
        tap("提现")
        keypad("123456")
        confirm("提现申请已提交")
        untilRoute("myBalancePage")
        assertEquals(400.0, api(token(owner), "useraccountrecord/info/account").getJSONObject("data").getDouble("total_amount"), 0.001)
    }

    /** Checks: no amount, less than 1 yuan, no Alipay account, no bank card. */
    @Test
    fun withdrawChecks() {
        openWithdraw()
        tap("提现")
        confirm("请输入提现金额")
        field(0, "0.5")
        tap("提现")
        confirm("提现金额最小为1元")
        field(0, "10")
        tap("提现")
        waitFor("请先绑定支付宝账号")
        click("取消")
        click("银行卡")
        tap("提现")
        waitFor("请先绑定银行卡")
        click("确定")
        untilRoute("bankCardMagPage")
    }

    /** 我的订单 lists by status; 继续付款 pays an unpaid order with the balance and it moves to 待发货. */
    @Test
    fun myOrdersPayAgain() {
        placeOrder(buyer, "1:5斤,大果:1")
        openMine(buyer)
        grid("我的订单")
        untilRoute("orderListPage")
        waitFor("绿野果园")
        assertTrue(texts().contains("共1件 合计：¥39.9"))
        tap("继续付款")
        keypad("123456")
        until { gone("绿野果园") }
        click("待发货")
        waitFor("绿野果园")
        assertEquals("2", server.orders.single().s("orderStatus"))
    }

    /** A sent order is under 待收货; 确认收货 asks, then it moves to 已收货. */
    @Test
    fun myOrdersConfirmReceipt() {
        shippedOrder()
        openMine(buyer)
        grid("我的订单")
        untilRoute("orderListPage")
        click("待收货")
        waitFor("确认收货")
        tap("确认收货")
        confirm("确定是否收到商品")
        until { gone("绿野果园") }
        click("已收货")
        waitFor("绿野果园")
        assertEquals("4", server.orders.single().s("orderStatus"))
    }

    /** 查看物流 on a sent order shows the tracking number, its state and the steps. */
    @Test
    fun trackShipment() {
        shippedOrder()
        openMine(buyer)
        grid("我的订单")
        click("待收货")
        waitFor("查看物流")
        tap("查看物流")
        untilRoute("logisticsPage/{expressNumber}")
        waitFor("运单号：SF1001")
        until { texts().contains("揽收") }
        waitFor("顺丰速运 已揽收")
    }

    /** 邀请记录 shows who invited me and whom I invited (names masked). */
    @Test
    fun invitationRecords() {
        register("13900000034", inviter = owner)
        register("13900000035", inviter = "13900000034")
        openMine("13900000034")
        grid("邀请记录")
        untilRoute("invitationListPage")
        waitFor("邀请我的人")
        waitFor("果*板")
        waitFor("用*5")
    }

    /** 我的邀请码 (shown to opened accounts) shows the code and loads its QR picture. */
    @Test
    fun invitationCode() {
        openMine(owner)
        grid("我的邀请码")
        untilRoute("invitationCodePage")
        val number = server.userByPhone(owner)!!.s("userNumber")
        waitFor(number)
        val model = ViewModelProvider(MyApp.instance.nav.currentBackStackEntry!!)[InvitationCodeViewModel::class.java]
        assertEquals("${server.baseUrl}/img/invite-$number.png", model.QRpath)
    }

    /** 联系我们 explains the location use; refused → "请打开定位权限"; granted → the page, where a phone opens the dialer after a notice. */
    @Test
    fun contactUs() {
        openMine(owner)
        grid("联系我们")
        confirm("本程序只会在您使用时访问您的位置")
        answerPermission(false)
        confirm("请打开定位权限")
        // the cell drops a tap that comes within 100 ms of the one before: tap until the notice shows
        until { texts().any { it.startsWith("本程序只会在您使用时访问您的位置") } || run { grid("联系我们"); false } }
        click("确定")
        answerPermission(true)
        untilRoute("contactUsPage")
        waitFor("客服电话")
        click("4000000000")
        waitFor("本程序只会在您使用时访问您的电话权限")
        val dial: Intent = shadowOf(MyApp.instance.nav.context as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.data.toString())
    }

    private fun openAccountAssociation(phone: String) {
        openMine(phone)
        grid("设置")
        untilRoute("setPage")
        tap("关联账号")
        untilRoute("accountAssociationPage")
        waitFor("支付宝")
    }

    /** WeChat: binding asks first, needs WeChat ("请先安装微信"); WeChat's reply binds the account, and it can be unbound. */
    @Test
    fun linkAndUnlinkWeChat() {
        openAccountAssociation(owner)
        click("微信")
        confirm("请关联实名认证与之相同的账号，否则无法提现!")
        confirm("请先安装微信")
        // Stand-in for the WeChat app: it answers the SendAuth request by starting WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-37" })
        confirm("绑定成功")
        waitFor("解除绑定")
        assertTrue(server.userByPhone(owner)!!.s("openidApp").startsWith("o"))
        // the row drops a tap within 100 ms of the one before: tap until it answers
        until { texts().any { it.startsWith("确定解除 微信 账号绑定") } || run { click("微信"); false } }
        confirm("确定解除 微信 账号绑定")
        confirm("解绑成功")
        until { gone("解除绑定") }
        assertEquals("", server.userByPhone(owner)!!.s("openidApp"))
    }

    /** Alipay: a bound account is unbound; binding asks first, then fetches the auth data (AuthTask can't run here: empty data stops before it). */
    @Test
    fun unlinkAndLinkAlipay() {
        api(token(owner), "user/zfb/bind", "zfb" to "2088000000000001")
        openAccountAssociation(owner)
        waitFor("解除绑定")
        click("支付宝")
        confirm("确定解除 支付宝 账号绑定")
        confirm("解绑成功")
        until { gone("解除绑定") }
        assertEquals("", server.userByPhone(owner)!!.s("zfb"))
        server.routes["mall-pay/pay/ali/auth"] = { _ -> ok("") }
        until { texts().any { it.startsWith("请关联实名认证") } || run { click("支付宝"); false } }
        confirm("请关联实名认证与之相同的账号，否则无法提现!")
        confirm("获取支付宝数据异常")
    }
}
