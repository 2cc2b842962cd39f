// Stand-in for the app's backend (the server MyApi talks to), for tests and the start command only:
// a small HTTP server (OkHttp's MockWebServer with a dispatcher of its own + Gson) that answers MyApi's relative addresses from the data
// in stubs/server/data. Not part of the app.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import stubserver.routes.CoreRoutes
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/** Every part's routes, registered by each StubServer; a part adds its line here. */
fun allRoutes(): List<Routes> = listOf(
    CoreRoutes(),
    stubserver.routes.BillingRoutes(),
    stubserver.routes.HomeRoutes(),
    stubserver.routes.CscRoutes(),
    stubserver.routes.VigilanceRoutes(),
    stubserver.routes.LinemanRoutes(),
    stubserver.routes.CollectionRoutes(),
    stubserver.routes.DndRoutes(),
    stubserver.routes.NscRoutes(),
    stubserver.routes.NscFastRoutes(),
    stubserver.routes.NscRegRoutes(),
    stubserver.routes.MeteringRoutes(),
    stubserver.routes.MeterCheckRoutes(),
)

/** One part's addresses: register them with [StubServer.route]. */
interface Routes {
    fun register(s: StubServer)
}

val GSON: Gson = GsonBuilder().disableHtmlEscaping().create()

/** An answer with its own HTTP status; a ByteArray body is sent as it is, anything else as JSON. */
class Res(val status: Int, val body: Any?, val type: String = "application/json; charset=utf-8")

/** Thrown by a handler to answer with [status] and [body] (see [fail]). */
class HttpError(val status: Int, val body: Any?) : RuntimeException(body.toString())

/** Ends the request with [status] and {"status": "FAIL", "statusMessage"/"statusmsg"/"message": [message], extra...}. */
fun fail(status: Int, message: String, vararg extra: Pair<String, Any?>): Nothing =
    throw HttpError(status, obj("status" to "FAIL", "statusMessage" to message, "statusmsg" to message, "message" to message, *extra))

/** A JsonObject of the pairs (values through Gson; nulls left out). */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> if (v != null) o[k] = v } }

/** An uploaded multipart file, saved into the server's uploads folder. */
class Part(val name: String, val filename: String, val type: String?, val file: File)

/**
 * One request as one merged view: headers, query string, urlencoded form, multipart fields and the
 * top-level fields of a JSON object body (later ones win), looked up by name ignoring case.
 */
class Req(
    val method: String,
    val path: String,
    val headers: Map<String, String>,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val fields: Map<String, String>,
    val files: List<Part>,
    /** The parsed JSON body (object or array), or null. */
    val json: JsonElement?,
) {
    /** The JSON body when it is an object, else an empty object. */
    val body: JsonObject = json as? JsonObject ?: JsonObject()
    val all: Map<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply {
        putAll(headers); putAll(query); putAll(form); putAll(fields)
        body.entrySet().forEach { (k, v) -> if (!v.isJsonNull) put(k, if (v.isJsonPrimitive) v.asString else v.toString()) }
    }

    operator fun get(name: String): String? = all[name]

    /** The first of [names] that was sent (not blank). */
    fun first(vararg names: String): String? = names.firstNotNullOfOrNull { n -> all[n]?.takeIf { it.isNotBlank() } }

    /** The value of [name]; answers 400 "<name> is required" when it is missing or blank. */
    fun need(name: String): String = first(name) ?: fail(400, "$name is required")

    fun file(name: String): Part? = files.firstOrNull { it.name == name }

    /** The JSON body read as [cls]. */
    fun <T> bodyAs(cls: Class<T>): T = GSON.fromJson(json ?: JsonObject(), cls)

    override fun toString() = "$method /$path $all" + (json?.let { " $it" } ?: "") + files.map { " file ${it.name}=${it.file.name}" }.joinToString("")
}

/**
 * The backend stand-in. Routes are exact relative paths ("api/v1/FAM/x"); a handler returns what is
 * sent back as JSON with status 200 (a [Res] for another status, or throws via [fail]). Handlers run
 * one at a time, so they may change [store] freely. -Dfam.stub.log=true logs every request to stderr.
 */
class StubServer(
    val dataDir: File = defaultDataDir(),
    val uploads: File = Files.createTempDirectory("fam-uploads").toFile(),
) {
    /** A fresh copy of stubs/server/data/\*.json for this server. */
    val store = Store(dataDir)
    /** Every request received, in order. */
    val requests: MutableList<Req> = CopyOnWriteArrayList()
    private val routes = HashMap<String, (Req) -> Any?>()
    private var http: MockWebServer? = null
    /** The FTP stand-in (one per JVM), serving [uploads] since [start]. */
    var ftp: StubFtp? = null
        private set

    init {
        allRoutes().forEach { it.register(this) }
    }

    fun route(path: String, handler: (Req) -> Any?) {
        require(routes.putIfAbsent(path.trim('/'), handler) == null) { "address registered twice: $path" }
    }

    /** Whether a part has registered [path] already (for addresses two parts' screens share). */
    fun serves(path: String): Boolean = routes.containsKey(path.trim('/'))

    val port: Int get() = http?.port ?: error("not started")
    val url: String get() = "http://127.0.0.1:$port/"

    /** Starts on 127.0.0.1:[port] (0: a free port), and points the FTP stand-in at [uploads]. */
    fun start(port: Int = 0): StubServer {
        ftp = StubFtp.serve(uploads)
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        // A connection whose request stalls (an upload the phone gave up half-way, its connection
        // left open for its next call) is closed after a few seconds, as a real server's read
        // timeout closes it, so that the phone's call on it fails over to a new connection.
        server.setServerSocketFactory(StallTimeout)
        server.start(InetAddress.getLoopbackAddress(), port)
        http = server
        return this
    }

    fun stop() {
        http?.shutdown(); http = null
    }

    private fun handle(ex: RecordedRequest): MockResponse {
        val res: Res = try {
            val req = read(ex)
            requests += req
            val handler = routes[req.path]
            if (handler == null) {
                System.err.println("[stub-server] 404 no route: ${ex.method} ${ex.path}")
                Res(404, obj("status" to "ERROR", "statusMessage" to "No such address: /${req.path}", "message" to "Not found"))
            } else {
                when (val out = synchronized(this) { handler(req) }) {
                    is Res -> out
                    null -> Res(200, JsonObject())
                    else -> Res(200, out)
                }
            }
        } catch (e: HttpError) {
            Res(e.status, e.body)
        } catch (e: Exception) {
            System.err.println("[stub-server] 500 on ${ex.path}: $e"); e.printStackTrace()
            Res(500, obj("status" to "ERROR", "statusMessage" to e.toString(), "message" to e.toString()))
        }
        if (System.getProperty("fam.stub.log") != null) System.err.println("[stub-server] ${ex.method} ${ex.path} -> ${res.status}")
        val bytes = res.body as? ByteArray ?: GSON.toJson(res.body).toByteArray()
        // a failure's status line carries the server's message, as the app shows response.message()
        val message = (res.body as? JsonObject)?.let { b -> listOf("statusmsg", "statusMessage", "message")
            .firstNotNullOfOrNull { k -> b.get(k)?.takeIf { it.isJsonPrimitive }?.asString } }
        val reason = message?.takeIf { res.status >= 400 } ?: REASONS[res.status] ?: "Status"
        return MockResponse().setStatus("HTTP/1.1 ${res.status} $reason").setHeader("Content-Type", res.type)
            .setBody(Buffer().write(bytes))
    }

    private fun read(ex: RecordedRequest): Req {
        val headers = ex.headers.names().associateWith { ex.headers.values(it).joinToString(",") }
        val type = ex.getHeader("Content-Type").orEmpty()
        val raw = ex.body.readByteArray()
        val form = HashMap<String, String>()
        val fields = HashMap<String, String>()
        val files = ArrayList<Part>()
        var json: JsonElement? = null
        when {
            type.startsWith("multipart/", true) ->
                Multipart.parse(raw, type.substringAfter("boundary=").substringBefore(';').trim('"'), fields, files, uploads)
            type.startsWith("application/x-www-form-urlencoded", true) -> form += decode(String(raw))
            raw.isNotEmpty() -> json = runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)) }
                .getOrNull()?.takeIf { it.isJsonObject || it.isJsonArray }
        }
        val url = ex.requestUrl!!
        return Req(ex.method ?: "POST", url.pathSegments().joinToString("/").trim('/'), headers, decode(url.encodedQuery()), form, fields, files, json)
    }

    companion object {
        private val REASONS = mapOf(200 to "OK", 400 to "Bad Request", 401 to "Unauthorized", 404 to "Not Found", 500 to "Internal Server Error")

        /** stubs/server/data under the working folder or one of its parents (or -Dfam.stub.data). */
        fun defaultDataDir(): File {
            System.getProperty("fam.stub.data")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/data").takeIf { it.isDirectory }?.let { return it }
                dir = dir.parentFile
            }
            error("stubs/server/data not found from ${File("").absolutePath}")
        }

        private fun decode(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

/** multipart/form-data: text fields into [fields], files saved into [dir] under a free name. */
private object Multipart {
    fun parse(body: ByteArray, boundary: String, fields: MutableMap<String, String>, files: MutableList<Part>, dir: File) {
        val delim = "--$boundary".toByteArray()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            var start = pos + delim.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) return
            if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start).takeIf { it >= 0 } ?: return
            val next = indexOf(body, delim, headEnd + 4).takeIf { it >= 0 } ?: return
            val head = String(body, start, headEnd - start, Charsets.UTF_8).lines()
            val content = body.copyOfRange(headEnd + 4, maxOf(headEnd + 4, next - 2))
            val disposition = head.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = param(disposition, "name").orEmpty()
            val filename = param(disposition, "filename")
            if (filename == null) fields[name] = String(content, Charsets.UTF_8)
            else files += Part(name, filename, head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                save(dir, File(filename).name.ifBlank { name }, content))
            pos = next
        }
    }

    private fun param(header: String, key: String): String? =
        Regex("""(?:^|;)\s*$key="([^"]*)"""", RegexOption.IGNORE_CASE).find(header)?.groupValues?.get(1)

    private fun save(dir: File, name: String, bytes: ByteArray): File {
        dir.mkdirs()
        var f = File(dir, name)
        var n = 1
        while (f.exists()) f = File(dir, "${name.substringBeforeLast('.')}-${n++}" + (if ('.' in name) "." + name.substringAfterLast('.') else ""))
        f.writeBytes(bytes)
        return f
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }
}

/** Starts the stub server (and with it the FTP stand-in) on the port given as first argument (default 8080), then blocks. */
fun main(args: Array<String>) {
    val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("stub server at ${server.url}, FTP at 127.0.0.1:${server.ftp?.port}, uploads in ${server.uploads}")
    CountDownLatch(1).await()
}

/** Server sockets whose connections close themselves after 5 s without a byte from the client. */
private object StallTimeout : javax.net.ServerSocketFactory() {
    private class Conn : java.net.Socket() {
        private val input by lazy {
            object : java.io.FilterInputStream(super@Conn.getInputStream()) {
                override fun read(b: ByteArray, off: Int, len: Int): Int =
                    try { super.read(b, off, len) } catch (e: java.net.SocketTimeoutException) { this@Conn.close(); throw e }
            }
        }
        override fun getInputStream(): java.io.InputStream = input
    }
    private fun server() = object : java.net.ServerSocket() {
        override fun accept(): java.net.Socket = Conn().also { implAccept(it); it.soTimeout = 5000 }
    }
    override fun createServerSocket() = server()
    override fun createServerSocket(port: Int) = server().apply { bind(java.net.InetSocketAddress(port)) }
    override fun createServerSocket(port: Int, backlog: Int) = server().apply { bind(java.net.InetSocketAddress(port), backlog) }
    override fun createServerSocket(port: Int, backlog: Int, address: InetAddress?) = server().apply { bind(java.net.InetSocketAddress(address, port), backlog) }
}
