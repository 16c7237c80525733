package com.evrabex.project

import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.dialog.DialogUserPrivacyAgreement
import com.evrabex.project.dialog.DialogUserPrivacyAgreementSure
import com.evrabex.project.riyegou.wxapi.WXEntryActivity
import com.evrabex.project.ui.view.client.main.NavControllerViewModel
import com.evrabex.project.util.DownloadManagerUtil
import com.evrabex.stub.backend.Fail
import com.evrabex.stub.backend.ok
import com.evrabex.stub.backend.s
import com.evrabex.stub.backend.userByPhone
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Section A of the jobs: account and session (launch, login ways, register, passwords, phone, logout, legal pages). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppTestBase() {

    private fun route() = MyApp.instance.nav.currentBackStack.value.lastOrNull()?.destination?.route
    private fun untilRoute(r: String) = until { route() == r }
    private fun type(field: Int, text: String) = app.onAllNodes(hasSetTextAction())[field].performTextReplacement(text)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun <T> stored(key: String, default: T): T = runBlocking {
        var v = default
        launch { DataStoreUtils.getValue(key, default) { v = it; cancel() } }.join()
        v
    }

    /** No session: the first 405 opens the login page. */
    private fun openLogin() = session("").let { start() }.also {
        waitFor("忘记密码?")
        untilRoute("loginPage")
    }

    private fun agree() = app.onAllNodesWithText("请先阅读并同意").onFirst().performTouchInput { click(centerLeft + Offset(10f, 0f)) }

    /** The WeChat (0) or Alipay (1) icon below the login button. */
    private fun tapThirdPartyIcon(i: Int) {
        val button = app.onAllNodesWithText("登录")[1].fetchSemanticsNode().boundsInRoot
        val icon = app.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.top > button.bottom }
            .sortedBy { it.boundsInRoot.left }[i]
        app.onNode(SemanticsMatcher("icon") { it.id == icon.id }).performClick()
    }

    /** Taps 获取验证码, closes the server's "验证码已发送" notice and gives the code the server sent to [phone]. */
    private fun requestCode(phone: String): String {
        click("获取验证码")
        waitFor("验证码已发送")
        click("确定")
        until { texts().none { it.startsWith("验证码已发送") } }
        return server.lastSmsCode(phone)!!
    }

    /** Confirms the dialog showing [msg] with 确定. */
    private fun confirm(msg: String) {
        waitFor(msg)
        click("确定")
    }

    /** Logged in as [phone], 我的 → 设置. */
    private fun openSettings(phone: String) {
        startAtHome(phone)
        click("我的")
        waitFor("设置")
        until { stored("login_account", "") == phone }
        click("设置")
        untilRoute("setPage")
    }

    /** WeChat login up to the WeChat app (not installed here), then the reply WeChat's app sends to WXEntryActivity. */
    private fun weChatLoginUntilBindPage() {
        openLogin()
        agree()
        // the icon drops a tap within 100 ms of the one before: tap until it answers
        until { texts().any { it.startsWith("请先安装微信") } || run { tapThirdPartyIcon(0); false } }
        confirm("请先安装微信")
        // Stand-in for the WeChat app: it answers an authorised SendAuth request by starting WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        untilRoute("bindMobilePage/{openId}/{unionId}/{zfbKey}")
    }

    private fun webViewUrl(): String? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find((MyApp.instance.nav.context as Activity).window.decorView)?.url
    }

    /** A stored session is restored; the privacy notice can be refused, re-read and agreed, and is remembered. */
    @Test
    fun launchRestoresSessionAndAsksPrivacyConsent() {
        session(token("13800000001"))
        start()
        waitFor("服务协议和隐私政策")
        click("不同意")
        waitFor("温馨提示")
        click("重新阅读")
        until { "温馨提示" !in texts() && "服务协议和隐私政策" in texts() }
        click("同意")
        until { stored("user_privacy_agreement", true) == false }
        click("我的")
        waitFor("果园老板")
        assertEquals("navControllerPage", route())
    }

    /** A newer version on the server is offered at start; 确定 fetches its address and starts the download. */
    @Test
    fun launchOffersNewerVersion() {
        @Suppress("UNCHECKED_CAST") (server.seed["version"] as MutableMap<String, Any?>)["versionNumber"] = 57L
        DownloadManagerUtil.isChecked = false // the automatic check runs once per process
        session("")
        start()
        confirm("发现最新版本")
        until { toast() == "apk安装包后台下载中..." }
        val downloads = shadowOf(MyApp.instance.nav.context.getSystemService(DownloadManager::class.java))
        assertEquals("${server.baseUrl}/files/app/riyegou.apk", shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
    }

    /** Rules: without the agreement box, with a short password or a wrong password the login is refused. */
    @Test
    fun loginRefusesWithoutAgreementOrRightPassword() {
        openLogin()
        type(0, "13800000001")
        type(1, "12345")
        app.onAllNodesWithText("登录")[1].performClick()
        assertEquals("请先阅读并同意《用户隐私政策》", toast())
        agree()
        app.onAllNodesWithText("登录")[1].performClick()
        assertEquals("登录密码至少为6位", toast())
        type(1, "87654321")
        app.onAllNodesWithText("登录")[1].performClick()
        confirm("密码错误")
        assertEquals("loginPage", route())
    }

    /** WeChat login asks for the agreement and for WeChat; WeChat's reply for a new account opens the bind page. */
    @Test
    fun weChatLogin() {
        openLogin()
        tapThirdPartyIcon(0)
        assertEquals("请先阅读并同意用户隐私协议", toast())
        weChatLoginUntilBindPage()
        assertTrue(MyApp.instance.nav.currentBackStackEntry!!.arguments!!.getString("openId")!!.startsWith("o"))
    }

    /** Alipay login asks for the agreement, then fetches the auth data from the server (AuthTask can't run here). */
    @Test
    fun alipayLogin() {
        openLogin()
        tapThirdPartyIcon(1)
        assertEquals("请先阅读并同意用户隐私协议", toast())
        var asked = false
        server.routes["mall-pay/pay/ali/auth"] = { _ -> asked = true; ok("") } // no auth data: the app's own check stops before AuthTask
        agree()
        until { asked || run { tapThirdPartyIcon(1); false } }
        confirm("获取支付宝数据异常")
        assertTrue(asked)
    }

    /** A new WeChat user binds a phone with an SMS code and is logged in. */
    @Test
    fun bindPhoneAfterWeChatLogin() {
        weChatLoginUntilBindPage()
        type(0, "13900000055")
        type(1, requestCode("13900000055"))
        click("绑定")
        untilRoute("navControllerPage")
        assertTrue(MyApp.instance.publicData.token.isNotEmpty())
        assertEquals("13900000055", MyApp.instance.publicData.userInfo?.phone)
        assertTrue(server.userByPhone("13900000055")!!.s("wx").startsWith("o"))
    }

    /** Register from the login page with an SMS code; the new account can log in. */
    @Test
    fun register() {
        openLogin()
        click("注册")
        untilRoute("registerPage?mobile={mobile}")
        type(0, "13900000066")
        type(1, requestCode("13900000066"))
        type(2, "abc123")
        app.onAllNodesWithText("注册")[1].performClick()
        assertEquals("登录密码至少为8位", toast())
        type(2, "abc12345")
        app.onAllNodesWithText("注册")[1].performClick()
        confirm("注册成功")
        untilRoute("loginPage")
        assertTrue(token("13900000066", "abc12345").isNotEmpty())
    }

    /** 忘记密码? resets the login password of the phone typed on the login page. */
    @Test
    fun forgetPassword() {
        openLogin()
        type(0, "13800000002")
        click("忘记密码?")
        untilRoute("forgetPasswordPage?mobile={mobile}")
        type(1, requestCode("13800000002"))
        type(2, "newpass88")
        click("重置密码")
        confirm("密码修改成功")
        untilRoute("loginPage")
        assertTrue(token("13800000002", "newpass88").isNotEmpty())
    }

    /** 设置 → 修改手机号码 moves the account to a new phone; then 重置登录密码 fills in and resets the new one. */
    @Test
    fun changePhone() {
        openSettings("13800000002")
        click("修改手机号码")
        untilRoute("updateLoginMobilePage")
        type(0, "13900000077")
        type(1, requestCode("13900000077"))
        click("修改手机号")
        confirm("手机号修改成功")
        untilRoute("setPage")
        assertEquals("13900000077", MyApp.instance.publicData.userInfo?.phone)
        assertTrue(token("13900000077").isNotEmpty())
        click("重置登录密码")
        untilRoute("forgetPasswordPage?mobile={mobile}")
        waitFor("13900000077") // the saved phone, filled in and locked
        type(0, requestCode("13900000077"))
        type(1, "newpass77")
        click("重置密码")
        confirm("密码修改成功")
        assertTrue(token("13900000077", "newpass77").isNotEmpty())
    }

    /** 设置 → 重置支付密码 with the saved phone's SMS code sets a new 6-digit pay password. */
    @Test
    fun resetPayPassword() {
        openSettings("13800000001")
        click("重置支付密码")
        untilRoute("updatePayPasswordPage")
        waitFor("13800000001") // the saved phone, filled in and locked
        type(0, requestCode("13800000001"))
        type(1, "65432")
        click("重置密码")
        assertEquals(" 支付密码为6位数字", toast())
        type(1, "654321")
        click("重置密码")
        confirm("支付密码设置成功")
        untilRoute("setPage")
        assertEquals("654321", server.userByPhone("13800000001")!!.s("payPassword"))
    }

    /** 退出登录 clears the session and returns to the home tab (which asks for a login). */
    @Test
    fun logout() {
        openSettings("13800000001")
        click("退出登录")
        confirm("确定退出登录")
        untilRoute("loginPage") // back on the home tab, whose user check (405) opens the login page as at a start without session
        assertEquals(0, ViewModelProvider(MyApp.instance.nav.getBackStackEntry("navControllerPage"))[NavControllerViewModel::class.java].index)
        assertEquals("", MyApp.instance.publicData.token)
        assertEquals("", stored("login_token", ""))
    }

    /** 注销账号 deletes the account on the server and clears the session; a refusal keeps the session. */
    @Test
    fun deleteAccount() {
        openSettings("13800000002")
        val unregister = server.routes.getValue("login/unregister")
        server.routes["login/unregister"] = { throw Fail(500, "注销失败") }
        click("注销账号")
        confirm("确定注销账号")
        waitFor("注销失败")
        assertEquals("setPage", MyApp.instance.nav.currentDestination?.route)
        assertEquals(MyApp.instance.publicData.token, stored("login_token", ""))
        assertTrue(MyApp.instance.publicData.token.isNotEmpty())
        DialogTitle.dismissDialog()
        server.routes["login/unregister"] = unregister
        until { texts().any { it.startsWith("确定注销账号") } || run { click("注销账号"); false } } // a second tap within 100 ms is dropped
        click("确定")
        untilRoute("loginPage")
        assertNull(server.userByPhone("13800000002"))
        assertEquals("", MyApp.instance.publicData.token)
        assertEquals("", stored("login_token", ""))
    }

    /** The privacy policy from the login page, the merchant agreement from the privacy notice, the receipt-code pledge. */
    @Test
    fun legalPages() {
        val login = openLogin()
        click("《用户隐私政策》")
        untilRoute("privacyAgreementPage")
        waitFor("示例购App用户隐私政策")
        until { webViewUrl() == "https://manage.shop.example/newyszc.html" }
        login.close()

        session(token("13800000001"))
        start()
        waitFor("服务协议和隐私政策")
        val notice = app.onAllNodesWithText("我们非常重视", substring = true).onFirst()
        val text = notice.fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        val layout = mutableListOf<TextLayoutResult>()
        notice.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        val link = layout[0].getBoundingBox(text.indexOf("《日夜购商户注册及服务协议》") + 3)
        notice.performTouchInput { click(link.center) }
        untilRoute("shopPrivacyAgreementPage")
        waitFor("示例购商户注册及服务协议")
        until { webViewUrl() == "https://manage.shop.example/shrz.html" }

        // 收款码承诺书: no screen links to it (see the report), so it is opened from its route.
        app.runOnUiThread { MyApp.instance.nav.navigate("codePrivacyAgreementPage") }
        waitFor("收款码承诺书")
        until { webViewUrl() == "https://manage.shop.example/skmcn.html" }
    }
}
