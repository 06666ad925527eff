// Backend replacement for the app's API: plain HTTP on 127.0.0.1 at the port of base_endpoint, serving sessions,
// category pages and single categories from the bundled app config, and background removal.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import ixvelio.app.valvotec.data.AppConfig
import ixvelio.app.valvotec.data.HomeCategoryResponse
import mapper.TemplateCategoryMapper
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

// POST /session -> {token, expiresAt}; GET /categories?page=N (blank = 1) -> {data, nextPage} with
// PAGE_SIZE categories a page; GET /categories/{id} -> {data: [that category]}. Categories need a live session
// token as "Authorization: Bearer <token>", else 401.
class Backend(
    val port: Int = endpointPort(File("src/main/res/values/strings.xml")),
    private val dataFile: File = File("src/main/res/raw/app_config.json"),
) {
    private val gson = Gson()
    private val categories by lazy {
        TemplateCategoryMapper.map(gson.fromJson(dataFile.readText(), AppConfig::class.java).categories.orEmpty())
    }

    val sessions = ConcurrentHashMap<String, Long>()
    private var server: HttpServer? = null

    fun start() = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/session", ::session)
            createContext("/categories", ::categories)
            createContext("/remove-background", RemoveBackgroundHandler())
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun session(exchange: HttpExchange) {
        val token = UUID.randomUUID().toString()
        val expiresAt = System.currentTimeMillis() + SESSION_TTL_MS
        sessions[token] = expiresAt
        exchange.reply(200, mapOf("token" to token, "expiresAt" to expiresAt))
    }

    private fun categories(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if ((sessions[token] ?: 0L) < System.currentTimeMillis()) return exchange.reply(401, mapOf("error" to "no session"))
        val id = exchange.requestURI.path.removePrefix("/categories").trim('/')
        if (id.isNotEmpty()) {
            val found = categories.filter { it.id == id }
            return if (found.isEmpty()) exchange.reply(404, mapOf("error" to "no category $id"))
            else exchange.reply(200, HomeCategoryResponse(found))
        }
        val page = exchange.requestURI.query.orEmpty().split('&')
            .firstOrNull { it.startsWith("page=") }?.removePrefix("page=")?.toIntOrNull() ?: 1
        val next = if (page * PAGE_SIZE < categories.size) (page + 1).toString() else null
        exchange.reply(200, HomeCategoryResponse(categories.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE), next))
    }

    private fun HttpExchange.reply(code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    companion object {
        const val PAGE_SIZE = 2
        const val SESSION_TTL_MS = 30 * 60 * 1000L

        fun endpointPort(strings: File): Int =
            URI(Regex("name=\"base_endpoint\">([^<]+)<").find(strings.readText())!!.groupValues[1]).port
    }
}
