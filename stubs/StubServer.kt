// A stand-in for the app's backend, which can't be reached here: an in-memory JSON store over
// HTTP. It knows no route by name but the payments, which it answers unpaid as a billing stand-in.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StubServer(port: Int = 0) {

    /** A request as received; body holds the fields that did not come from the query. */
    class Request(val method: String, val path: String, val query: String?,
                  val body: JsonObject, val contentType: String?) {
        override fun toString() = "$method $path${query?.let { "?$it" } ?: ""}" +
                if (body.entrySet().isEmpty()) "" else " $body"
    }

    /** Request path, less a trailing ".json", to the value stored there. */
    val store = ConcurrentHashMap<String, JsonElement>()
    val requests = CopyOnWriteArrayList<Request>()
    private var nextId = 0L
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port get() = server.address.port

    init {
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val contentType = exchange.requestHeaders.getFirst("Content-Type")
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = JsonObject()
        when {
            text.isEmpty() || contentType == null -> {}
            contentType.startsWith("application/json") ->
                body.putAll(JsonParser().parse(text).asJsonObject)
            contentType.startsWith("application/x-www-form-urlencoded") -> form(text, body)
            contentType.startsWith("multipart/") -> multipart(text, contentType.substringAfter("boundary="), body)
        }
        val fields = JsonObject()
        form(uri.rawQuery, fields)
        fields.putAll(body)
        val request = Request(exchange.requestMethod, uri.rawPath, uri.rawQuery, body, contentType)
        requests.add(request)
        println(request)
        val (status, reply) = reply(request.method, uri.rawPath.removeSuffix(".json"), fields)
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    @Synchronized
    private fun reply(method: String, path: String, fields: JsonObject): Pair<Int, JsonElement> {
        if (PAYMENTS.any { path.endsWith(it) }) return 402 to error("unpaid")
        return when (method) {
            "POST" -> {
                fields.addProperty("id", ++nextId)
                store["$path/$nextId"] = fields
                (store.getOrPut(path) { JsonArray() } as? JsonArray)?.add(fields)
                200 to fields
            }
            "PUT" -> {
                val target = store[path] as? JsonObject ?: JsonObject().also { store[path] = it }
                target.putAll(fields)
                200 to target
            }
            "DELETE" -> store.remove(path)?.let { removed ->
                (store[path.substringBeforeLast('/')] as? JsonArray)?.remove(removed)
                200 to removed
            } ?: (404 to error("not found"))
            else -> store[path]?.let { 200 to it } ?: (404 to error("not found"))
        }
    }

    private fun JsonObject.putAll(other: JsonObject) = other.entrySet().forEach { add(it.key, it.value) }

    private fun error(message: String) = JsonObject().apply { addProperty("error", message) }

    private fun form(text: String?, fields: JsonObject) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            fields.addProperty(decode(it.substringBefore('=')), decode(it.substringAfter('=', "")))
        }
    }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    /** Each part's name to its text. */
    private fun multipart(body: String, boundary: String, fields: JsonObject) {
        body.split("--$boundary").forEach { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
            if (name != null) fields.add(name, JsonPrimitive(part.substringAfter("\r\n\r\n").removeSuffix("\r\n")))
        }
    }

    companion object {
        private val PAYMENTS = listOf("take_away/cart/purchase/points", "take_away/cart/purchase/stripe",
                "take_away/cart/confirm", "take_away/cart/midtrans/token")
    }
}

/** Arguments: the port (8080 if none), then optionally a JSON file of paths (without ".json") to values. */
fun main(args: Array<String>) {
    val server = StubServer(args.getOrNull(0)?.toInt() ?: 8080)
    args.getOrNull(1)?.let { file ->
        JsonParser().parse(File(file).readText()).asJsonObject.entrySet().forEach { server.store[it.key] = it.value }
    }
    server.start()
    println("Stand-in backend listening on http://127.0.0.1:${server.port}")
}
