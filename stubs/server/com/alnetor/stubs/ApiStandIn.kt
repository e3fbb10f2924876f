// A stand-in for the app's API servers (core, learning and analytics), which can't be had here: a small HTTPS
// server on 127.0.0.1 (the app's clients speak TLS only; its self-signed certificate, stand-in.p12, is made the JVM's
// trust store when it starts) that keeps its accounts, settings and received events in memory while it runs and serves the
// content of stubs/server/stand-in-data.json, with memento-picture.png for every memory game picture. Point the app
// at it with the system property "ewakids.server".
package com.alnetor.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ApiStandIn {

    class Account(val deviceToken: String) {
        val id: String = UUID.randomUUID().toString()
        var sessionId: String = UUID.randomUUID().toString()
        var lang: String? = null
        var activeProfile: String? = null
        var subscription = "free"
        /** The Play purchase (productId, purchaseToken) the app activated the subscription with. */
        var androidSubscription: JsonObject? = null
        val settings = JsonObject().apply { addProperty("contentAgeRating", "kids"); addProperty("languageLevel", "unknown") }
        val supportRequests = CopyOnWriteArrayList<JsonObject>()
        /** Stars earned per lesson id, the best of the user's sent results. */
        val stars = mutableMapOf<String, Int>()
        /** The memory games' results the user sent, by game id. */
        val mementos = mutableMapOf<String, JsonObject>()
    }

    private val gson = Gson()
    private val data: JsonObject = javaClass.getResourceAsStream("/stand-in-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val picture = javaClass.getResourceAsStream("/memento-picture.png")!!.use { it.readBytes() }
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val accounts = CopyOnWriteArrayList<Account>()
    val events = CopyOnWriteArrayList<JsonObject>()

    /** While set, every request is answered with this HTTP status (a server that is down or refuses). */
    @Volatile
    var failWith: Int? = null

    /** While set, requests whose path starts with it are answered with HTTP 500 (one endpoint down). */
    @Volatile
    var failPath: String? = null

    val url: String get() = "https://127.0.0.1:${server.address.port}"

    fun start(): ApiStandIn {
        val keyStore = File.createTempFile("stand-in", ".p12").apply { deleteOnExit() }
        javaClass.getResourceAsStream("/stand-in.p12")!!.use { keyStore.writeBytes(it.readBytes()) }
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD) } }
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, PASSWORD) }.keyManagers, null, null)
        })
        System.setProperty("javax.net.ssl.trustStore", keyStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(PASSWORD))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        server.createContext("/") { exchange ->
            try {
                // The memory games' pictures: one plain placeholder image.
                if (failWith == null && exchange.requestURI.path.contains("/memento/img/")) {
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    exchange.sendResponseHeaders(200, picture.size.toLong())
                    exchange.responseBody.write(picture)
                    return@createContext
                }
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
        // Repeated slashes count as one, as web servers merge them (the app's endpoint interceptors send "//", which
        // URI would also read as an authority).
        val path = exchange.requestURI.toString().substringBefore('?').split('/').filter { it.isNotEmpty() }.joinToString("/")
            .removePrefix("api/v12/").removePrefix("api/12/")
        val method = exchange.requestMethod
        val body = exchange.requestBody.reader().readText().takeIf { it.isNotBlank() }
            ?.let { JsonParser.parseString(it) }
        val account = accountBySession(exchange.requestHeaders.getFirst("X-Session-Id"))
        return when {
            failPath?.let { path.startsWith(it) } == true -> 500 to null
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
            // The memory games' sounds: placeholder bytes (the path itself).
            path.startsWith("memento/") -> 200 to JsonPrimitive(path)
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
            path == "subscription/android" && method == "POST" -> {
                val sent = body!!.asJsonObject
                val productId = sent["productId"]?.asString
                if (productId.isNullOrBlank() || sent["purchaseToken"]?.asString.isNullOrBlank()) 400 to null
                else {
                    account.androidSubscription = sent
                    account.subscription = "premium"
                    200 to JsonObject()
                }
            }
            path == "user/support/requests" && method == "POST" -> {
                account.supportRequests += body!!.asJsonObject
                200 to JsonObject()
            }
            // The memory games with their media at this server's address; the reward is a coin per word placed without errors.
            path == "courses/mementos" -> 200 to JsonParser.parseString(data["mementos"].toString().replace("\"/memento/", "\"$url/memento/"))
            path == "games/mementos" && method == "POST" -> {
                val sent = body!!.asJsonObject
                account.mementos[sent["lessonId"].asString] = sent
                200 to result(JsonObject().apply { addProperty("reward", sent["exercises"].asJsonArray.count { it.asJsonObject["errorsCount"].asInt == 0 }) })
            }
            path == "courses" -> 200 to result(JsonObject().apply {
                add("rows", JsonArray().apply { data["courses"].asJsonArray.forEach { add(course(it.asJsonObject, account)) } })
            })
            path.startsWith("courses/") -> data["courses"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["_id"].asString == path.substringAfter('/') }
                ?.let { 200 to result(JsonObject().apply { add("course", course(it, account)) }) } ?: (404 to null)
            path.startsWith("lessons/") -> (data["lessons"].asJsonObject[path.substringAfter('/')] as? JsonArray)
                ?.let { 200 to result(JsonObject().apply { add("lesson", JsonObject().apply { add("exercises", it) }) }) }
                ?: (404 to null)
            path == "user/learning/courses" && method == "POST" -> {
                // The lesson is the one holding the sent exercises; stars from the share answered without errors.
                val sent = body!!.asJsonObject["exercises"].asJsonArray.map { it.asJsonObject }
                val lessonId = data["lessons"].asJsonObject.entrySet().firstOrNull { (_, exercises) ->
                    exercises.asJsonArray.any { e -> sent.any { it["exerciseId"] == e.asJsonObject["_id"] } }
                }?.key ?: return 400 to null
                val flawless = sent.count { it["errorsCount"].asInt == 0 }.toFloat() / sent.size
                val stars = listOf(0.9f, 0.6f, 0.3f).indexOfFirst { flawless >= it }.let { if (it < 0) 0 else 3 - it }
                account.stars[lessonId] = maxOf(stars, account.stars[lessonId] ?: 0)
                200 to JsonObject()
            }
            else -> 404 to null
        }
    }

    /** A course as this user sees it: lessons with the stars earned, and locked unless free or premium. */
    private fun course(course: JsonObject, account: Account) = course.deepCopy().apply {
        val lessons = this["lessons"].asJsonArray.map { it.asJsonObject }
        lessons.forEach {
            val stars = account.stars[it["_id"].asString]
            val access = it["isFree"].asBoolean || account.subscription == "premium"
            it.addProperty("starsEarned", stars ?: 0)
            it.addProperty("isComplete", stars != null)
            it.addProperty("progress", (stars ?: 0) / 3.0)
            it.addProperty("userHasAccess", access)
            it.addProperty("isLocked", !access)
        }
        addProperty("lessonsTotal", lessons.size)
        addProperty("starsTotal", lessons.size * 3)
        addProperty("starsEarned", lessons.sumOf { it["starsEarned"].asInt })
        addProperty("progress", lessons.count { it["isComplete"].asBoolean }.toDouble() / lessons.size)
        addProperty("isComplete", lessons.all { it["isComplete"].asBoolean })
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

    private companion object {
        val PASSWORD = "standin".toCharArray()
    }
}
