/*
 * Robolectric tests of the library's request helpers and DataStoreUtils against an HttpServer on
 * 127.0.0.1. The server records each request's method, URI, token and Content-Type headers and
 * body into seen, and answers 200 with a fixed JSON body. await turns the callback-style request
 * calls into blocking ones with a ten-second limit, so the network tests send requests one after
 * another and then destructure seen in that order.
 */
package com.evrabex.library

import androidx.datastore.preferences.core.stringPreferencesKey
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.network.NetworkBody
import com.evrabex.library.network.NetworkUploadFile
import com.evrabex.library.network.NetworkUrl
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    /**
     * One recorded request; token and type are null when the header is absent.
     */
    private class Seen(val method: String, val uri: String, val token: String?, val type: String?, val body: String)

    private lateinit var server: HttpServer
    private val seen = mutableListOf<Seen>()
    private lateinit var base: String

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; base is built from the port actually bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            synchronized(seen) {
                seen += Seen(ex.requestMethod, ex.requestURI.toString(), ex.requestHeaders.getFirst("token"),
                    ex.requestHeaders.getFirst("Content-Type"), ex.requestBody.readBytes().decodeToString())
            }
            val out = """{"code":0,"msg":"ok"}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * call gets a callback that stores the result and releases the latch; if nothing arrives
     * within ten seconds the assertion fails the test.
     */
    private fun await(call: ((String?) -> Unit) -> Unit): String? {
        val latch = CountDownLatch(1)
        var result: String? = null
        call { result = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun urlRequestsCarryQueryTokenAndJsonBody() {
        // The callback receives the raw response body, so the server's JSON comes back unchanged.
        assertEquals("""{"code":0,"msg":"ok"}""", await { NetworkUrl.getRequest("$base/login/sendCode", "t1", hashMapOf("phone" to "13800000000"), it) })
        await { NetworkUrl.postRequest("$base/user/info", "t2", hashMapOf("a" to "1#2&b=3 +%"), it) }
        // An empty token and null params: the recorded URI has no query string.
        await { NetworkUrl.getRequest("$base/news/page", "", null, it) }
        val (get, post, plain) = seen
        assertEquals("GET" to "/login/sendCode?phone=13800000000", get.method to get.uri)
        assertEquals("t1", get.token)
        // POST params travel in the query string, percent-encoded: "1#2&b=3 +%" becomes
        // 1%232%26b%3D3%20%2B%25, with %20 for the space, while the body is just {}.
        assertEquals(listOf("POST", "/user/info?a=1%232%26b%3D3%20%2B%25", "t2", "{}"), listOf(post.method, post.uri, post.token, post.body))
        assertTrue(post.type!!.startsWith("application/json"))
        assertEquals("/news/page", plain.uri)
    }

    @Test
    fun bodyAndUploadRequests() {
        await { NetworkBody.postRequest("$base/register", "", """{"phone":"1"}""", it) }
        val file = File.createTempFile("pic", ".jpg").apply { writeText("JPEGDATA") }
        await { NetworkUploadFile.postRequest("$base/api/oss/upload", "t3", hashMapOf("type" to "A001"), hashMapOf("file" to file), it) }
        val (body, upload) = seen
        assertEquals("""{"phone":"1"}""", body.body)
        assertTrue(upload.type!!.startsWith("multipart/"))
        // Checks that the multipart subtype is form-data, ignoring the boundary parameter after
        // the semicolon.
        assertEquals("form-data", upload.type!!.substringAfter("multipart/").substringBefore(";"))
        assertEquals("t3", upload.token)
        assertTrue(upload.body.contains("name=\"type\"") && upload.body.contains("A001"))
        assertTrue(upload.body.contains("name=\"file\"; filename=\"${file.name}\"") && upload.body.contains("JPEGDATA"))
    }

    @Test
    fun unreachableServerReportsNull() {
        // Binding port 0 and closing the socket gives a port nothing listens on, so the request
        // fails and the callback gets null.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        assertEquals(null, await { NetworkUrl.getRequest("http://127.0.0.1:$closedPort/x", "", null, it) })
    }

    @Test
    fun dataStoreKeepsReadsAndRemoves() = runBlocking {
        // Each callback cancels its coroutine after the first value it gets, so join returns once
        // that value is stored.
        fun read(key: String) = runBlocking {
            var value = ""
            launch { DataStoreUtils.getValue(key, "none") { value = it; cancel() } }.join()
            value
        }
        // Before any put, the default is returned.
        assertEquals("none", read("login_token"))
        DataStoreUtils.putValue("login_token", "abc")
        DataStoreUtils.putValue("voice_broadcast_switch", false)
        assertEquals("abc", read("login_token"))
        var voice = true
        launch { DataStoreUtils.getValue("voice_broadcast_switch", true) { voice = it; cancel() } }.join()
        assertEquals(false, voice)
        DataStoreUtils.putValue("datastore_scale", 1.25)
        var scale = 0.0
        launch { DataStoreUtils.getValue("datastore_scale", 0.0) { scale = it; cancel() } }.join()
        // A delta of 0.0 requires the stored Double to come back exactly.
        assertEquals(1.25, scale, 0.0)
        // After removal by its string key, reads fall back to the default again.
        DataStoreUtils.remove(stringPreferencesKey("login_token"))
        assertEquals("none", read("login_token"))
    }
}
