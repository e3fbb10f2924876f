package com.alnetor.ewakids.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.alnetor.ewakids.di.moduls.DatabaseModule
import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import com.alnetor.ewakids.presentation.courses.data.repository.CourseProgressRepositoryImpl
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
        val lessons = listOf(LessonProgress("l1", "c1", 0.5f, 2, true), LessonProgress("l2", "c1", 0f, -1, false))

        repository.saveCourseProgress(CourseProgress("c1", "l1", lessons)).blockingAwait()
        repository.setActiveLessonId("c1", "l2").blockingAwait()
        repository.updateLessonProgress(lessons[1].copy(progress = 0.9f, lastActiveSection = 3)).blockingAwait()

        val stored = repository.getCourseProgressById("c1").blockingGet()
        assertEquals("l2", stored.activeLessonId)
        assertEquals(listOf(lessons[0], lessons[1].copy(progress = 0.9f, lastActiveSection = 3)), stored.lessons.sortedBy { it.id })
        // The lesson with the lowest progress among the started ones.
        assertEquals("l1", io { repository.getLessonActivated("c1").blockingGet() })
    }

    @Test
    fun migratesVersion2Database() {
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(KidsDataBase.NAME).apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE `course_progress` (`id` TEXT NOT NULL, `lastActiveLesson` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE `lesson_progress` (`id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `progress` REAL, `last_active_section` INTEGER, `is_free` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `course_progress`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX `active_section_idx` ON `lesson_progress` (`last_active_section`)")
            db.execSQL("CREATE INDEX `progress_idx` ON `lesson_progress` (`progress`)")
            db.execSQL("CREATE INDEX `course_id_idx` ON `lesson_progress` (`course_id`)")
            db.execSQL("CREATE VIEW `lesson_course` AS SELECT course_id, id AS lesson_id FROM lesson_progress")
            db.execSQL("CREATE TABLE `sku_details` (`sku` TEXT NOT NULL, `price` TEXT, PRIMARY KEY(`sku`))")
            db.execSQL("INSERT INTO course_progress VALUES ('c1', 'l1')")
            db.execSQL("INSERT INTO lesson_progress VALUES ('l1', 'c1', 0.3, 1, 1)")
            db.execSQL("INSERT INTO sku_details VALUES ('old', '1')")
            db.version = 2
        }
        val database = module.provideDatabase(context)
        val skuDao = module.provideSkuDetailsDao(database)

        // Opening runs MIGRATION_2_3 and Room's schema check; sku rows are dropped, progress stays.
        assertEquals(emptyList<SkuDetailsDbModel>(), io { skuDao.getAllSkuDetailsDbModel().blockingGet() })
        io { skuDao.updateSkuDetails(SkuDetailsDbModel("sub.month", "subs", "$4.99", 4.99, "USD", 3, 1, "{}")) }
        assertEquals("{}", io { skuDao.getDetailsBySkuName("sub.month").blockingGet() }.getOriginalSku)
        val course = CourseProgressRepositoryImpl(module.provideCourseProgressDao(database)).getCourseProgressById("c1").blockingGet()
        assertEquals(listOf("l1"), course.lessons.map { it.id })
        assertEquals(3, io { database.openHelper.readableDatabase.version })
    }
}
