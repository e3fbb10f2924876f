/*
 * Robolectric tests for the kids analytics logger built through DaggerAnalyticComponent, with its
 * endpoint pointed at a local MockWebServer. Each test lets the server answer a send, then reads
 * the request path and JSON body. The first test also counts rows in the events table to see when
 * an event stays stored and when it leaves. It depends on order: a failed send keeps the event,
 * and the next successful send carries both the kept event and the new one.
 */
package com.alnetor.analytics_kids

import android.app.Application
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.alnetor.analytics_kids.db.AnalyticDataBase
import com.alnetor.analytics_kids.di.DaggerAnalyticComponent
import com.alnetor.analytics_kids.events.courses.LessonResultsSent
import com.alnetor.analytics_kids.events.expirement.ExperimentAnalyticEvent
import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventLoggerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; server.url reports it, so the endpoint below always
     * matches the running server.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    // The receiver stands in for the @Named("analytic") endpoint that KidsAnalyticComponent provides.
    private val logger = DaggerAnalyticComponent.factory().create(
        object : ContextProvider {
            override fun provideContext(): Context = app
            override fun provideApplication(): Application = app
        },
        object : KidsAnalyticDependProvider {
            override fun provideAnalyticUserInfo() = object : AnalyticUserInfo {
                override fun getUserLang() = "en"
                override fun getUserId() = "user-1"
                override fun getUserPaidInfo() = false
            }
            override fun provideAnalyticEndpoint() = object : EndpointProvider {
                // Requests arrive under this /api base, as /api/events and /api/start.
                override fun provideEndpoint() = server.url("/api").toString()
            }
        }
    ).provideLogger()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Opens the database file read-only by its path and counts rows in it, apart from the logger's
     * own access; use closes the handle.
     */
    private fun storedRows(): Long {
        val db = SQLiteDatabase.openDatabase(
            app.getDatabasePath(AnalyticDataBase.NAME).path, null, SQLiteDatabase.OPEN_READONLY
        )
        return db.use { DatabaseUtils.queryNumEntries(it, "events") }
    }

    /**
     * Waits up to ten seconds for the next request; the !! fails the test when none arrived.
     */
    private fun received() = server.takeRequest(10, TimeUnit.SECONDS)!!

    @Test
    fun trackedEventStaysStoredUntilTheEndpointTakesIt() {
        // A 500 answer makes the first send fail, so one row must remain afterwards.
        server.enqueue(MockResponse().setResponseCode(500))
        logger.trackEvent(LessonResultsSent("lesson-7", "3"))
        assertEquals("/api/events", received().path)
        assertEquals(1, storedRows())

        server.enqueue(MockResponse())
        logger.sendExperimentalAnalyticEvent(ExperimentAnalyticEvent("exp-1", "b", null)).blockingAwait()
        val body = JsonParser.parseString(received().body.readUtf8()).asJsonObject
        assertEquals("user-1", body["cid"].asString)
        // The destructuring expects the kept lesson event first and the experiment event second in
        // one body; after this 200 answer the table must be empty.
        val (lesson, experiment) = body["events"].asJsonArray.map { it.asJsonObject }
        assertEquals("LessonResults_Sent", lesson["event"].asString)
        assertEquals("lesson_results", lesson["af_event"].asString)
        assertEquals("lesson-7", lesson["event_value"].asJsonObject["content_id"].asString)
        assertEquals("3", lesson["event_value"].asJsonObject["stars_earned"].asString)
        assertEquals("exp-1", experiment["event_value"].asJsonObject["fireBaseExperimentId"].asString)
        assertEquals(0, storedRows())
    }

    @Test
    fun startEventCarriesDeviceAndUserData() {
        server.enqueue(MockResponse())
        logger.sendStartEvent().blockingAwait()
        val request = received()
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("/api/start", request.path)
        assertEquals("user-1", body["cid"].asString)
        assertEquals("1", body["counter"].asString)
    }
}
