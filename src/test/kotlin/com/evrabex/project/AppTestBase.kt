package com.evrabex.project

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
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
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.network.NetworkBody
import com.evrabex.library.network.NetworkUploadFile
import com.evrabex.library.network.NetworkUrl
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
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogInput
import com.evrabex.project.dialog.DialogKuaiDiSelect
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.dialog.DialogPayType
import com.evrabex.project.dialog.DialogSelectMapType
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.dialog.DialogSex
import com.evrabex.project.dialog.DialogShopApplyType
import com.evrabex.project.dialog.DialogShopApplyType2
import com.evrabex.project.dialog.DialogUserPrivacyAgreement
import com.evrabex.project.dialog.DialogUserPrivacyAgreementSure
import org.junit.Before
import kotlin.coroutines.ContinuationInterceptor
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

/**
 * Base of the app's tests: the program as Android starts it (MyApp, then MainActivity from the manifest), talking to
 * the stand-in server on 127.0.0.1 through the riyegou.server setting.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
abstract class AppTestBase {
    protected val server = BackendServer().start().also { System.setProperty("riyegou.server", it.baseUrl) }

    @get:Rule
    val app = createEmptyComposeRule()

    @After
    fun stopServer() = server.stop()

    /**
     * The app's dialogs and Compose's main UI dispatcher are objects that outlive a test: close every dialog a test left
     * open, and clear the dispatcher's two "already scheduled" flags, whose posted run Robolectric drops from the main
     * looper after each test (paging lists would wait for ever).
     */
    @Before
    fun resetAppWideObjects() {
        listOf(DialogTitle, DialogLoad, DialogDate, DialogGetPic, DialogInput, DialogPay, DialogPayType, DialogSelectMapType,
            DialogSex, DialogShopApplyType, DialogShopApplyType2, DialogSettlementType, DialogIdCardDate, DialogBusDate,
            DialogKuaiDiSelect, DialogUserPrivacyAgreement, DialogUserPrivacyAgreementSure).forEach { it.dismissDialog() }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            ui.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(ui, false)
        }
    }

    protected fun texts(): List<String> = app.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { walk(it) }
        walk(root)
    }

    /** True when every request the app has sent is answered and the answers are handled on the main thread. */
    private fun answered(): Boolean {
        fun none() = listOf(NetworkUrl, NetworkBody, NetworkUploadFile).all { it.okHttpClient.dispatcher.runningCallsCount() == 0 }
        return none() && app.waitForIdle().let { none() }
    }

    /** Lets the app run (network answers, page transitions) until [done] holds with no request of the app's out, for 30 s at most. */
    protected fun until(done: () -> Boolean) {
        repeat(100) {
            app.waitForIdle()
            if (answered() && done()) return
            app.mainClock.advanceTimeBy(300)
            Thread.sleep(100)
        }
        fail("Timed out; screen: " + texts().joinToString(" | "))
    }

    protected fun waitFor(text: String) = until { app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    protected fun click(text: String) = app.onAllNodesWithText(text).onFirst().performClick()

    /** The clickable node with no text nearest to the right of the node showing [text] (icons, pictures). */
    protected fun tapRightOf(text: String) {
        waitFor(text)
        val ref = app.onAllNodesWithText(text).onFirst().fetchSemanticsNode().boundsInRoot
        val icon: SemanticsNode = app.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.left >= ref.right - 1 && it.boundsInRoot.center.y in (ref.top - 40)..(ref.bottom + 40) }
            .minBy { it.boundsInRoot.left }
        app.onNode(SemanticsMatcher("right of $text") { it.id == icon.id }).performClick()
    }

    protected fun session(token: String) = runBlocking {
        DataStoreUtils.remove(stringPreferencesKey("user_info"))
        DataStoreUtils.remove(booleanPreferencesKey("user_privacy_agreement"))
        if (token.isEmpty()) DataStoreUtils.remove(stringPreferencesKey("login_token"))
        else DataStoreUtils.putValue("login_token", token)
    }

    protected fun start() = ActivityScenario.launch(MainActivity::class.java)

    /** Logs [phone] in on the server as the app does, and returns the token. */
    protected fun token(phone: String, password: String = "12345678"): String {
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/login/sign")
            .post("""{"phone":"$phone","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        return JSONObject(login.body!!.string()).getString("token")
    }

    /** Starts the app with [phone]'s session (none when null) and waits for the home tab, privacy notice agreed. */
    protected fun startAtHome(phone: String?) {
        session(phone?.let { token(it) } ?: "")
        start()
        if (phone == null) return
        waitFor("服务协议和隐私政策")
        click("同意")
        waitFor("绿野果园")
    }
}
