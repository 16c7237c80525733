/*
 * End-to-end Robolectric tests that drive the whole app through Compose semantics, using session,
 * start, waitFor, until, click, texts, app and server from AppTestBase. One test holds the Compose
 * clock to catch the welcome page, then releases it, accepts the privacy notice and checks home
 * data from the test server. The other starts with an empty session and goes through the login
 * page's phone check before a correct login.
 */
package com.evrabex.project

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.client.main.HomeViewModel
import com.evrabex.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest : AppTestBase() {
    /**
     * Welcome hands over to navControllerPage after its two seconds, which wait without holding the main thread, and the
     * home tab shows the server's banner, channels, shops and goods.
     */
    @Test
    fun startShowsHomeWithServerData() {
        session(token("13800000001"))
        // With autoAdvance off the welcome page's wait cannot elapse, so its route can be asserted
        // before it hands over.
        app.mainClock.autoAdvance = false
        start()
        app.waitForIdle()
        assertEquals("welcomePage", MyApp.instance.nav.currentDestination?.route)
        // Running the clock again lets the welcome wait finish and navigation continue.
        app.mainClock.autoAdvance = true
        waitFor("服务协议和隐私政策")
        click("同意")
        waitFor("绿野果园")
        waitFor("赣南脐橙")
        // Reads the HomeViewModel from the navControllerPage back-stack entry to check the banner
        // and channel lists loaded from the server.
        val home = ViewModelProvider(MyApp.instance.nav.getBackStackEntry("navControllerPage"))[HomeViewModel::class.java]
        assertEquals(listOf("${server.baseUrl}/img/banner-fruit.png", "${server.baseUrl}/img/banner-food.png"), home.listBanner.map { it.picImg })
        assertTrue(home.listGoodsType.any { it.name == "三农产品" })
        println("SCREEN: " + texts().joinToString(" | "))
        File("target").mkdirs()
        // Writes a PNG of the whole screen to target/start.png, creating the folder first; the
        // image is only saved, not compared.
        app.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, File("target/start.png").outputStream())
        click("三农产品")
        waitFor("赣南脐橙")
        assertEquals("categoryGoodsPage/{channel_title}/{channel_id}", MyApp.instance.nav.currentDestination?.route)
    }

    /** With no session the first 405 opens loginPage; a wrong phone is refused, the right account logs in and returns. */
    @Test
    fun loginWithPhoneAndPasswordAfter405() {
        session("")
        start()
        waitFor("忘记密码?")
        assertEquals("loginPage", MyApp.instance.nav.currentDestination?.route)
        // indices.toList() is [0, 1, ...], so with the two fields the phone is node 0 and the
        // password node 1.
        val (phone, password) = app.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indices.toList()
        // Ten digits, one short of a mobile number, so the login is refused with the phone
        // message.
        app.onAllNodes(hasSetTextAction())[phone].performTextReplacement("1380000000")
        app.onAllNodes(hasSetTextAction())[password].performTextReplacement("12345678")
        // Ticks the agreement near the left of its row, so the login click gets past the agreement
        // check to the phone check.
        app.onAllNodesWithText("请先阅读并同意").onFirst().performTouchInput { click(centerLeft + Offset(10f, 0f)) }
        app.onAllNodesWithText("登录")[1].performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        app.onAllNodes(hasSetTextAction())[phone].performTextReplacement("13800000001")
        app.onAllNodesWithText("登录")[1].performClick()
        // Success shows as the back stack's top route returning to navControllerPage.
        until { MyApp.instance.nav.currentBackStack.value.lastOrNull()?.destination?.route == "navControllerPage" }
        assertEquals("13800000001", MyApp.instance.publicData.userInfo?.phone)
        assertTrue(MyApp.instance.publicData.token.isNotEmpty())
        // After login the privacy notice still comes up on the home screen.
        waitFor("服务协议和隐私政策")
    }
}
