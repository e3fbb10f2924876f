/*
 * Stores analytic events as JSON rows through the DAO and posts them to the endpoint with OkHttp,
 * deleting rows only after a successful answer. collect inserts first and then sends every pending
 * row in one body, together with the user's id, language and paid info. sendStartEvent posts a
 * separate start payload built from device data, cached StoreAnalyticProperty values and the
 * advertising id. All network work blocks inside fromAction, so the caller's subscribeOn picks the
 * thread.
 */
package com.alnetor.analytics_kids

import android.content.Context
import android.os.Build

import com.alnetor.analytics_kids.analytics.StoreAnalyticProperty
import com.alnetor.analytics_kids.analytics.models.MergeEvent
import com.alnetor.analytics_kids.analytics.models.StartEventData
import com.alnetor.analytics_kids.analytics.provider.AdIdProvider
import com.alnetor.analytics_kids.db.EventsDbModel
import com.alnetor.analytics_kids.db.dao.EventsDao
import com.alnetor.commonanalytic.AnalyticEvent
import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Completable

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID

/**
 * Keeps every tracked event in the events table until the analytics endpoint takes it, so events
 * tracked offline or during a failed send go out with the next send.
 */
class PendingCollectorEvent(
    private val context: Context,
    private val analyticUserInfo: AnalyticUserInfo,
    private val eventsDao: EventsDao,
    private val endpointProvider: EndpointProvider
) {
    private val gson = Gson()
    private val client = OkHttpClient()
    private val storeAnalyticProperty = StoreAnalyticProperty(context)

    /**
     * Stores the events, then sends all pending rows. A failed send errors and leaves the rows.
     */
    fun collect(vararg events: AnalyticEvent): Completable =
        Completable.concat(events.map { eventsDao.insertEvent(it.toDbModel()) })
            .andThen(sendPendingEvents())

    /**
     * If the advertising id lookup fails, the last cached id is used. The counter rises only after
     * post returns, so the payload carries the count before this open: a stored 4 is sent and then
     * becomes 5, and a failed send leaves it at 4.
     */
    fun sendStartEvent(): Completable =
        AdIdProvider.advertisingId(context)
            .doOnSuccess { storeAnalyticProperty.advertisingId = it }
            .onErrorReturn { storeAnalyticProperty.advertisingId }
            .flatMapCompletable { advertisingId ->
                Completable.fromAction {
                    post("start", gson.toJsonTree(startEventData(advertisingId)))
                    storeAnalyticProperty.appOpenCounter =
                        (storeAnalyticProperty.appOpenCounter.toInt() + 1).toString()
                }
            }

    /**
     * One send at a time, so rows read by one send are not sent again by another.
     */
    private fun sendPendingEvents(): Completable = Completable.fromAction {
        synchronized(this) {
            // The ids deleted below are exactly the rows read here, so rows inserted during the
            // post wait for the next send.
            val rows = eventsDao.getPendingEvents().blockingGet()
            if (rows.isNotEmpty()) {
                post("events", pendingEvents(rows))
                // post throws on a failed answer, so this deletion is skipped and the rows stay.
                eventsDao.deleteSentEvents(rows.map { it.id })
            }
        }
    }

    /**
     * Params go through MergeEvent into a JSON object with af_subtype added, while both event
     * names are kept in their own columns.
     */
    private fun AnalyticEvent.toDbModel(): EventsDbModel {
        val event = gson.toJsonTree(MergeEvent(params())).asJsonObject
        event.addProperty("af_subtype", afSubtype)
        return EventsDbModel(event = event.toString(), afEventName = afEventName, fbEventName = eventName)
    }

    /**
     * User fields appear once at the top. Each row's stored JSON is reparsed and gets its event
     * and af_event names back, so two rows give an events array of two objects.
     */
    private fun pendingEvents(rows: List<EventsDbModel>) = JsonObject().apply {
        addProperty("cid", analyticUserInfo.getUserId())
        addProperty("lang", analyticUserInfo.getUserLang())
        addProperty("paid", analyticUserInfo.getUserPaidInfo())
        add("events", JsonArray().apply {
            rows.forEach { row ->
                add(JsonParser.parseString(row.event).asJsonObject.apply {
                    addProperty("event", row.fbEventName)
                    addProperty("af_event", row.afEventName)
                })
            }
        })
    }

    /**
     * A blank cached user agent, device type, unique id or install date is computed once and
     * stored for later starts; the install date takes this start's timestamp in seconds.
     */
    private fun startEventData(advertisingId: String): StartEventData {
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        // A smallest width of 600 dp or more counts as tablet, so 600 gives tablet and 411 gives
        // phone.
        return StartEventData(
            timeStamp = timeStamp,
            deviceIp = deviceIp(),
            deviceLang = Locale.getDefault().language,
            deviceUserAgent = storeAnalyticProperty.deviceUserAgent.ifBlank {
                // A missing http.agent gives an empty string, which stays blank and is looked up
                // again on the next start.
                System.getProperty("http.agent").orEmpty().also { storeAnalyticProperty.deviceUserAgent = it }
            },
            osVersion = Build.VERSION.RELEASE,
            deviceType = storeAnalyticProperty.deviceType.ifBlank {
                (if (context.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "phone")
                    .also { storeAnalyticProperty.deviceType = it }
            },
            uid = storeAnalyticProperty.uniqueId.ifBlank {
                UUID.randomUUID().toString().also { storeAnalyticProperty.uniqueId = it }
            },
            advertisingId = advertisingId,
            aie = AnalyticUtils.getAppsFlyerUid(context),
            instDate = storeAnalyticProperty.appInstallDate.ifBlank {
                timeStamp.also { storeAnalyticProperty.appInstallDate = it }
            },
            counter = storeAnalyticProperty.appOpenCounter,
            cid = analyticUserInfo.getUserId()
        )
    }

    /**
     * Returns the first non-loopback IPv4 address over all interfaces, or an empty string when
     * there is none or the interface list is null.
     */
    private fun deviceIp(): String =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress.orEmpty()

    /**
     * Throws IOException on a non-2xx answer, which fails the enclosing Completable; use closes
     * the response either way.
     */
    private fun post(path: String, body: JsonElement) {
        val request = Request.Builder()
            .url("${endpointProvider.provideEndpoint()}/$path")
            .post(gson.toJson(body).toRequestBody(JSON))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Analytic endpoint answered ${response.code}")
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
