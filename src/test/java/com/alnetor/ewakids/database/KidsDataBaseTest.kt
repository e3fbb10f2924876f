/*
 * Robolectric tests that build the app's databases straight from DatabaseModule and
 * CommonDbModule, without KidsApp's graph, and run repositories against them. One test stores
 * course progress, changes the active lesson and one lesson's progress, and reads the result back.
 * The other caches language info and reads it back.
 */
package com.alnetor.ewakids.database

import android.app.Application
import com.alnetor.commondb.di.CommonDbModule
import com.alnetor.data.language.LanguageApi
import com.alnetor.ewa_core.domain.model.LanguageModel
import com.alnetor.ewakids.di.moduls.DatabaseModule
import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import com.alnetor.ewakids.presentation.courses.data.repository.CourseProgressRepositoryImpl
import com.alnetor.languages.data.LanguageInfo
import com.alnetor.languages.data.LanguageRepositoryImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the database alone, without KidsApp's graph
class KidsDataBaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val module = DatabaseModule()

    // Room refuses the main thread, which a Robolectric test runs on.
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun storesAndReadsCourseProgress() {
        val repository = CourseProgressRepositoryImpl(module.provideCourseProgressDao(module.provideDatabase(context)))
        // The two lessons differ in progress, section and flag, so a column that is lost or
        // swapped shows up in the comparison.
        val lessons = listOf(LessonProgress("l1", "c1", 0.5f, 2, true), LessonProgress("l2", "c1", 0f, -1, false))

        repository.saveCourseProgress(CourseProgress("c1", "l1", lessons)).blockingAwait()
        repository.setActiveLessonId("c1", "l2").blockingAwait()
        // Only l2 changes here; l1 must come back exactly as it was saved.
        repository.updateLessonProgress(lessons[1].copy(progress = 0.9f, lastActiveSection = 3)).blockingAwait()

        val stored = repository.getCourseProgressById("c1").blockingGet()
        assertEquals("l2", stored.activeLessonId)
        // The stored lessons are sorted by id so the comparison doesn't depend on the order the
        // rows come back in.
        assertEquals(listOf(lessons[0], lessons[1].copy(progress = 0.9f, lastActiveSection = 3)), stored.lessons.sortedBy { it.id })
        // The lesson with the lowest progress among the started ones.
        assertEquals("l1", io { repository.getLessonActivated("c1").blockingGet() })
    }

    /** The onboarding lists the languages by name, so a start that reads them from the cache must get the names back. */
    @Test
    fun languagesReadFromTheCacheKeepTheirNames() {
        val commonDb = CommonDbModule()
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(LanguageApi::class.java) // not called here
        val repository = LanguageRepositoryImpl(api, commonDb.provideLanguageDao(commonDb.provideDatabase(context)))
        // The Cyrillic native name checks that non-ASCII text survives the cache.
        val russian = LanguageModel("lang-ru", "ru", "Russian", "RU", "Русский", listOf("en"))

        repository.saveLanguageInfoToCache(LanguageInfo(listOf(russian), emptyList(), emptyList())).blockingAwait()
        // The list read back through getCacheLanguageInfo must equal the list that was saved.
        assertEquals(listOf(russian), repository.getCacheLanguageInfo().blockingGet().languages)
    }
}
