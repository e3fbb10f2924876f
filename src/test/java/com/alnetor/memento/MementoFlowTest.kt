package com.alnetor.memento

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonanalytic.AnalyticEvent
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.ewa_core.provider.L10nResourcesOverall
import com.alnetor.memento.data.MementoRepositoryImpl
import com.alnetor.memento.data.network.MementoInterceptor
import com.alnetor.memento.di.MementoDependencies
import com.alnetor.memento.di.MementoRepositoryProvider
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor
import com.alnetor.memento.di.network.MementoNetworkModule
import com.alnetor.memento.di.userdeps.MementoUserDeps
import com.alnetor.memento.presentation.container.MementoContainerFragment
import com.alnetor.memento.presentation.game.MementoGameFragment
import com.alnetor.memento.presentation.result.MementoResultFragment
import com.alnetor.memento.presentation.rules.MementoRulesFragment
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Flowable
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The memory game as the games host wires it, against a local server: pick the easy theme, let
 * its pictures download, memorise, place the pictures and see the result the server rewards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MementoFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val words = listOf("cat", "dog", "sun", "car")
    private val results = mutableListOf<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/api/courses/mementos" -> MockResponse().setBody(gamesJson())
                request.path!!.startsWith("/img/") -> MockResponse().setBody(Buffer().write(png()))
                request.path == "/api/games/mementos" -> {
                    results += request
                    MockResponse().setBody("""{"result":{"reward":12}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun everyPictureRightSendsNoErrorsAndShowsTheReward() {
        val result = play(wrongFirst = false)
        assertEquals(words.map { 0 }, errorsSent())
        assertEquals("12", result.requireView().findViewById<TextView>(R.id.reward_text_view).text)
        assertEquals("0", result.requireView().findViewById<TextView>(R.id.words_with_errors_text_view).text)
    }

    @Test
    fun aWrongPlacementIsCountedInTheResult() {
        val result = play(wrongFirst = true)
        assertEquals(listOf(1, 0, 0, 0), errorsSent())
        assertEquals("1", result.requireView().findViewById<TextView>(R.id.words_with_errors_text_view).text)
        assertEquals("3", result.requireView().findViewById<TextView>(R.id.words_without_errors_text_view).text)
    }

    private fun play(wrongFirst: Boolean): MementoResultFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(com.alnetor.ewakids.R.style.AppTheme)
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == MementoContainerFragment::class.java.name) MementoContainerFragment(dependencies(), repository())
                else super.instantiate(classLoader, className)
        }
        controller.setup()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, MementoContainerFragment::class.java, null).commitNow()
        val navHost = { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() }

        // The easy tab lists the theme from the server; tapping it downloads its pictures and opens the game.
        val themes = waitFor { findRecycler(navHost().childFragmentManager, R.id.themes_recycler_view)?.takeIf { it.childCount > 0 } }
        themes.getChildAt(0).performClick()
        val game = waitFor { navHost().childFragmentManager.fragments.filterIsInstance<MementoGameFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor { (game.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view).adapter?.itemCount ?: 0).takeIf { it == 4 } }

        // The rules open by themselves on the first game; "got it" closes them.
        val rules = waitFor { navHost().childFragmentManager.fragments.filterIsInstance<MementoRulesFragment>().firstOrNull()?.view }
        rules.findViewById<android.view.View>(R.id.got_it_button).performClick()
        idle()

        // Memorised: the cells close and every picture is dragged onto its word.
        game.requireView().findViewById<android.view.View>(R.id.remembered_button).performClick()
        idle()
        val ids = words.map { "w-$it" }
        if (wrongFirst) game.presenter.onDrop(ids[0], ids[1])
        ids.forEach { game.presenter.onDrop(it, it) }
        return waitFor { navHost().childFragmentManager.fragments.filterIsInstance<MementoResultFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    private fun errorsSent(): List<Int> {
        val body = JsonParser.parseString(results.single().body.readUtf8()).asJsonObject
        assertEquals("game-1", body["lessonId"].asString)
        val byExercise = body["exercises"].asJsonArray.associate { it.asJsonObject["_id"].asString to it.asJsonObject["errorsCount"].asInt }
        return words.map { byExercise.getValue("ex-$it") }
    }

    private fun findRecycler(fm: FragmentManager, id: Int): RecyclerView? = fm.fragments.asSequence()
        .flatMap { sequenceOf(it.view?.findViewById<RecyclerView>(id)) + sequenceOf(findRecycler(it.childFragmentManager, id)) }
        .filterNotNull().firstOrNull()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(probe: () -> T?): T {
        repeat(200) {
            idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun repository() = object : MementoRepositoryProvider {
        val client = MementoNetworkModule.providesOkHttpClient(
            app, pass, MementoInterceptor(object : EndpointProvider {
                override fun provideEndpoint() = server.url("/api/").toString()
            }), pass, pass, pass
        )
        val api = MementoNetworkModule.provideMementoApi(
            MementoNetworkModule.provideRetrofitMemento(client, GsonConverterFactory.create(), RxJava2CallAdapterFactory.create())
        )
        val dao = MementoNetworkModule.provideMementoDao(MementoNetworkModule.provideMementoDataBase(app))
        override fun provideMementoRepository() = MementoRepositoryImpl(api, dao)
    }

    private val pass = Interceptor { it.proceed(it.request()) }

    private fun dependencies() = object : MementoDependencies {
        override fun provideContext(): Context = app
        override fun provideOkHttpProvider() = object : OkHttpProvider {
            override fun provideOkHttpClient() = OkHttpClient()
        }
        override fun provideAnalyticEventsLogger() = object : EventLoggerOverall {
            override fun trackEvent(event: AnalyticEvent) = Unit
        }
        override fun provideMementoErrorHandler() = object : ErrorHandlerOverall {
            override fun getMessageByError(error: Throwable?, defaultErrorMessage: String?) = error.toString()
            override fun getMessageAndCodeByError(error: Throwable, defaultErrorMessage: String?) = error.toString() to 0
            override fun getCodeByError(error: Throwable): Int? = null
        }
        override fun provideMementoL10nResourcesProvider() = object : L10nResourcesOverall {
            override fun getString(id: Int) = app.getString(id)
        }
        override fun provideMementoDictionaryInteractor() = object : MementoDictionaryInteractor {
            override fun setWordsAsLearningCompletable(wordsWithErrors: List<String>) = Completable.complete()
        }
        override fun provideUserDepsInteractor() = object : MementoUserDeps {
            override val cacheUser: Flowable<User> = Flowable.empty()
        }
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun gamesJson(): String {
        val image = { name: String -> """{"_id":"i-$name","xl":"${server.url("/img/$name")}","ss":"","s":"","m":"","l":""}""" }
        val exercises = words.joinToString(",") { w ->
            """{"_id":"ex-$w","type":"memento","lessonId":"game-1","courseId":"c","isComplete":false,
               "word":{"_id":"w-$w","audio":null,"origin":"$w"},
               "media":{"video":"","avatars":{"mate":"","user":""},"images":[],"image":${image(w)},"voice":{"shaded":""}}}"""
        }
        return """[{"isFree":true,"hasAdultContent":false,"provenance":"","number":1,"totalExercises":4,"isTesting":false,
            "_id":"game-1","origin":"Pets","promoAction":"","courseId":"c","imageId":"","title":"Pets","image":${image("cover")},
            "id":"game-1","isComplete":false,"starsEarned":0,"progress":0,"exercises":[$exercises],"difficulty":1}]"""
    }
}
