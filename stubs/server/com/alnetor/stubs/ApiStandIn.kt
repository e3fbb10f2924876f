// A stand-in for the app's API servers (core, learning and analytics), which can't be had here: a small HTTP
// server on 127.0.0.1 that keeps its accounts, settings and received events in memory while it runs and serves the
// content of stubs/server/stand-in-data.json. Point the app at it with the system property "ewakids.server".
package com.alnetor.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ApiStandIn {

    class Account(val deviceToken: String) {
        val id: String = UUID.randomUUID().toString()
        var sessionId: String = UUID.randomUUID().toString()
        var lang: String? = null
        var activeProfile: String? = null
        var subscription = "free"
        val settings = JsonObject().apply { addProperty("contentAgeRating", "kids") }
        val supportRequests = CopyOnWriteArrayList<JsonObject>()
    }

    private val gson = Gson()
    private val data: JsonObject = javaClass.getResourceAsStream("/stand-in-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val accounts = CopyOnWriteArrayList<Account>()
    val events = CopyOnWriteArrayList<JsonObject>()

    /** While set, every request is answered with this HTTP status (a server that is down or refuses). */
    @Volatile
    var failWith: Int? = null

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): ApiStandIn {
        server.createContext("/") { exchange ->
            try {
                val (status, body) = failWith?.let { it to null } ?: route(exchange)
                val bytes = body?.let { gson.toJson(it).toByteArray() }
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, if (bytes == null || exchange.requestMethod == "HEAD") -1 else bytes.size.toLong())
                if (bytes != null && exchange.requestMethod != "HEAD") exchange.responseBody.write(bytes)
            } catch (e: Exception) {
                e.printStackTrace()
                exchange.sendResponseHeaders(500, -1)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    fun accountBySession(sessionId: String?) = accounts.firstOrNull { it.sessionId == sessionId }

    private fun route(exchange: HttpExchange): Pair<Int, JsonElement?> {
        val path = exchange.requestURI.path.removePrefix("/api/v12/").removePrefix("/api/12/")
        val method = exchange.requestMethod
        val body = exchange.requestBody.reader().readText().takeIf { it.isNotBlank() }
            ?.let { JsonParser.parseString(it) }
        val account = accountBySession(exchange.requestHeaders.getFirst("X-Session-Id"))
        return when {
            path == "auth/hello" && method == "HEAD" -> {
                val token = exchange.requestHeaders.getFirst("X-Auth-Token")
                (if (accounts.any { it.deviceToken == token }) 200 else 404) to null
            }
            path == "auth/hello" && method == "POST" -> {
                val token = body!!.asJsonObject["token"].asString
                val signed = accounts.firstOrNull { it.deviceToken == token }
                    ?.apply { sessionId = UUID.randomUUID().toString() }
                    ?: Account(token).also { accounts += it }
                200 to result(JsonObject().apply { addProperty("sessionId", signed.sessionId) })
            }
            path == "languages" -> 200 to result(JsonObject().apply { add("rows", data["languages"]) })
            path == "properties" -> 200 to result(JsonObject().apply { add("settings", data["properties"]) })
            path == "events" || path == "start" -> {
                body!!.asJsonObject.let { sent ->
                    (sent["events"] as? JsonArray)?.forEach { events += it.asJsonObject } ?: events.add(sent)
                }
                200 to JsonObject()
            }
            account == null -> 401 to null
            path == "me" && method == "GET" -> 200 to result(JsonObject().apply { add("user", user(account)) })
            path == "user/settings" && method == "PUT" -> {
                body!!.asJsonObject.entrySet().forEach { (key, value) -> account.settings.add(key, value) }
                200 to result(account.settings)
            }
            path == "user/language" && method == "PUT" -> {
                body!!.asJsonObject.let {
                    account.lang = it["lang"].asString
                    account.activeProfile = it["activeProfile"].asString
                }
                200 to JsonObject()
            }
            path == "user/support/requests" && method == "POST" -> {
                account.supportRequests += body!!.asJsonObject
                200 to JsonObject()
            }
            else -> 404 to null
        }
    }

    private fun user(account: Account) = JsonObject().apply {
        addProperty("_id", account.id)
        addProperty("role", "user")
        addProperty("lang", account.lang)
        addProperty("activeProfile", account.activeProfile)
        addProperty("subscription", account.subscription)
        add("settings", account.settings)
    }

    private fun result(value: JsonElement) = JsonObject().apply { add("result", value) }
}
