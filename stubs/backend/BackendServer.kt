// Stand-in for the app's server (app.backend.example, manage.backend.example) and for WeChat's sign-in
// (api.weixin.qq.com/sns/...), for tests and local runs: one port of 127.0.0.1, state in memory while it runs,
// starting data from seed.json beside this file. Not the real server.
package com.evrabex.stub.backend

import com.google.gson.*
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.*
import java.awt.image.BufferedImage
import java.io.*
import java.net.*
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import kotlin.text.Charsets.ISO_8859_1
import kotlin.text.Charsets.UTF_8

typealias J = MutableMap<String, Any?>

/** A refusal: [code] 405 sends the app to its login page, any other non-zero code shows [message]. */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
internal fun j(vararg p: Pair<String, Any?>): J = linkedMapOf(*p)
internal fun Map<String, Any?>.s(k: String): String = when (val v = this[k]) {
    null -> ""; is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString(); else -> v.toString()
}
internal fun Map<String, Any?>.i(k: String): Int = (this[k] as? Number)?.toInt() ?: s(k).toDoubleOrNull()?.toInt() ?: 0
internal fun Map<String, Any?>.d(k: String): Double = (this[k] as? Number)?.toDouble() ?: s(k).toDoubleOrNull() ?: 0.0
@Suppress("UNCHECKED_CAST") internal fun Any?.objs(): List<J> = (this as? List<Any?>)?.map { it as J } ?: emptyList()
@Suppress("UNCHECKED_CAST") internal fun J.ids(k: String) = getOrPut(k) { mutableListOf<Int>() } as MutableList<Int>
internal fun fail(msg: String): Nothing = throw Fail(500, msg)
internal fun check(ok: Boolean, msg: String) { if (!ok) fail(msg) }
internal fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
internal fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
internal fun round2(v: Double) = Math.round(v * 100) / 100.0
internal fun ok(data: Any? = null, msg: String = "操作成功", vararg top: Pair<String, Any?>): J =
    j("code" to 0, "msg" to msg, "data" to data).apply { putAll(top) }

class Part(val filename: String?, val data: ByteArray)

/** One request: [q] = query parameters (the app's form), [arg] = the `*` segment of a pattern route. */
class Req(val path: String, val arg: String, val q: Map<String, String>, val body: ByteArray, private val type: String, val token: String) {
    val parts: Map<String, Part> by lazy { multipart() }
    /** A parameter from the query or a text part; the app writes a null value as the text "null". */
    fun s(k: String) = (q[k] ?: parts[k]?.takeIf { it.filename == null }?.let { String(it.data, UTF_8) } ?: "").let { if (it == "null") "" else it }
    fun i(k: String) = s(k).toDoubleOrNull()?.toInt() ?: 0
    fun d(k: String) = s(k).toDoubleOrNull() ?: 0.0
    fun json(text: String = String(body, UTF_8)): J = (runCatching { gson.fromJson(text, Any::class.java) }.getOrNull() as? Map<*, *>)
        ?.let { @Suppress("UNCHECKED_CAST") LinkedHashMap(it as Map<String, Any?>) } ?: fail("请求数据格式错误")
    fun jsonList(): List<Any?> = runCatching { gson.fromJson(String(body, UTF_8), List::class.java) }.getOrNull() ?: fail("请求数据格式错误")

    private fun multipart(): Map<String, Part> {
        val b = type.substringAfter("boundary=", "").trim('"').ifEmpty { return emptyMap() }
        return String(body, ISO_8859_1).split("--$b").mapNotNull { p ->
            val head = p.substringBefore("\r\n\r\n", "")
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)?.let { String(it.toByteArray(ISO_8859_1), UTF_8) }
            name to Part(file, p.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1))
        }.toMap()
    }
}

class BackendServer(port: Int = 0, seedFile: File? = null) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    internal val routes = LinkedHashMap<String, (Req) -> J>()
    internal fun route(vararg paths: String, h: (Req) -> J) = paths.forEach { routes[it] = h }

    // ---- state (seeded, then changed by what the app sends)
    private var seq = 1000
    internal fun id() = ++seq
    internal val seed: J
    internal val users = mutableListOf<J>(); internal val addresses = mutableListOf<J>(); internal val applies = mutableListOf<J>()
    internal val cats = mutableListOf<J>(); internal val regions = mutableListOf<J>(); internal val shops = mutableListOf<J>()
    internal val goods = mutableListOf<J>(); internal val specs = mutableListOf<J>(); internal val images = mutableListOf<J>()
    internal val orders = mutableListOf<J>(); internal val records = mutableListOf<J>(); internal val withdrawals = mutableListOf<J>()
    internal val stacks = mutableListOf<J>(); internal val stackRecords = mutableListOf<J>()
    internal val tokens = mutableMapOf<String, Int>(); internal val sms = mutableMapOf<String, String>(); internal val lastSms = mutableMapOf<String, String>()
    internal val files = mutableMapOf<String, ByteArray>()
    /** How long a merchant application stays "审核中" before the server reviews it. */
    var reviewDelayMs = 0L

    /** The last SMS code "sent" to [phone] (the codes are also printed to the log). */
    @Synchronized fun lastSmsCode(phone: String): String? = lastSms[phone]

    init {
        val file = seedFile ?: System.getProperty("backend.seed")?.let(::File)
            ?: generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/backend/seed.json") }.firstOrNull { it.isFile }
            ?: error("seed.json not found: run from the project folder or set -Dbackend.seed=")
        @Suppress("UNCHECKED_CAST")
        seed = expand(gson.fromJson(file.readText(), Any::class.java)) as J
        reviewDelayMs = seed.d("reviewDelayMs").toLong()
        loadSeed()
        accountRoutes(); catalogueRoutes(); orderRoutes(); merchantRoutes()
        http.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { it.printStackTrace(); ex.close() } }
    }

    /** Copies the parsed seed into mutable maps and lists; "@name" becomes a picture drawn at /img/name.png. */
    private fun expand(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().apply { v.forEach { (k, x) -> put(k.toString(), expand(x)) } }
        is List<*> -> v.mapTo(mutableListOf()) { expand(it) }
        is String -> if (v.startsWith("@")) "{BASE}/img/${v.substring(1)}.png" else v
        else -> v
    }

    fun start(): BackendServer { http.start(); println("[backend] stand-in server on $baseUrl"); return this }
    fun stop() = http.stop(0)

    // ---- HTTP plumbing
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        val query = ex.requestURI.rawQuery
        val body = ex.requestBody.readBytes()
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
        when (path.substringBefore('/')) {
            "files" -> return send(ex, files[path.substringAfter('/')], if (path.endsWith(".png")) "image/png" else "image/jpeg")
            "img" -> return send(ex, picture(path.substringAfter('/').removeSuffix(".png")), "image/png")
            "sign" -> return send(ex, signPage(path.substringAfter('/')).toByteArray(), "text/html; charset=utf-8")
        }
        var arg = ""
        val h = routes[path] ?: routes.entries.firstOrNull { (k, _) ->
            val ks = k.split('/'); val ps = path.split('/')
            '*' in k && ks.size == ps.size && ks.indices.all { ks[it] == "*" || ks[it] == ps[it] }
        }?.let { (k, v) -> arg = path.split('/')[k.split('/').indexOf("*")]; v }
        val q = query?.split('&')?.filter { '=' in it }?.associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=')) } ?: emptyMap()
        val req = Req(path, arg, q, body, ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestHeaders.getFirst("token") ?: "")
        val out: Map<String, Any?> = try {
            synchronized(this) { (h ?: throw Fail(404, "接口不存在: $path"))(req) }
        } catch (e: Fail) {
            j("code" to e.code, "msg" to e.message, "data" to if (path == "api/oss/ysupload") j("url" to "") else null)
        } catch (e: Exception) {
            e.printStackTrace(); j("code" to 500, "msg" to "服务器异常: ${e.message}", "data" to if (path == "api/oss/ysupload") j("url" to "") else null)
        }
        println("[backend] ${ex.requestMethod} /$path ${q.ifEmpty { "" }} -> ${out["code"] ?: "wx"} ${out["msg"] ?: ""}")
        send(ex, gson.toJson(out).replace("{BASE}", base).toByteArray(), "application/json; charset=utf-8")
    }

    private fun dec(s: String) = runCatching { URLDecoder.decode(s, UTF_8) }.getOrDefault(s)

    private fun send(ex: HttpExchange, bytes: ByteArray?, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    /** Keeps an uploaded file in memory and gives the URL it is served at. */
    internal fun store(p: Part): String {
        val ext = p.filename?.substringAfterLast('.', "")?.filter { it.isLetterOrDigit() }?.take(5)?.ifEmpty { null } ?: "jpg"
        val key = "${id()}.$ext"
        files[key] = p.data
        return "{BASE}/files/$key"
    }

    /** A plain picture for seeded goods, shops, banners and invitation codes: a colour from the name, and the name. */
    private val pictures = mutableMapOf<String, ByteArray>()
    private fun picture(name: String) = synchronized(pictures) {
        pictures.getOrPut(name) {
            System.setProperty("java.awt.headless", "true")
            val img = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply {
                color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.9f); fillRect(0, 0, 240, 240)
                color = Color.WHITE; font = Font(Font.SANS_SERIF, Font.BOLD, 22); drawString(name.take(18), 12, 124); dispose()
            }
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
    }

    private fun signPage(signId: String) = synchronized(this) {
        val a = applies.find { it.s("signId") == signId }
        if (a != null) sign(a)
        "<html><body><h3>${if (a == null) "签约单不存在" else "签约完成"}</h3></body></html>"
    }

    companion object {
        /** Runs the server on its own: `BackendServer [port]` (default 8089), until the process is stopped. */
        @JvmStatic fun main(args: Array<String>) {
            BackendServer(args.firstOrNull()?.toInt() ?: 8089).start()
            Thread.currentThread().join()
        }
    }
}
