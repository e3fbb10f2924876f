/*
 * Keeps lesson-play state on the device and calls the remote lesson endpoints. Lesson content
 * comes from LessonService and is checked before callers see it, while completion results go to
 * LearningApi on the IO scheduler. Local state is written with Java serialization into app-private
 * files named by the constants at the bottom: the section, the section container, a progress pair
 * and the current lesson id. Each tryWright method pairs with a tryRead method over the same file.
 * Writers log and swallow failures, and readers return null or a default, so callers treat a
 * missing or unreadable file as no saved state.
 */
package com.alnetor.ewakids.presentation.courses.data

import android.content.Context
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.network.LearningApi
import com.alnetor.ewakids.presentation.courses.data.api.LessonService
import com.alnetor.ewakids.presentation.courses.data.entity.CompleteLessonBody
import com.alnetor.ewakids.presentation.courses.data.lessons.LessonResponse
import com.alnetor.ewakids.presentation.courses.domain.LessonRepository
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Section
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.SectionContainer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject
import timber.log.Timber

class LessonRepositoryImpl @Inject constructor(
        private val context: Context,
        private val lessonService: LessonService,
        private val learningApi: LearningApi
) : LessonRepository {

    /**
     * Each map entry becomes one Exercise, so {"e1" to 0, "e2" to 3} yields a body with two
     * exercises whose errorsCount are 0 and 3; an empty map sends an empty exercise list.
     */
    override fun completeLesson(exercises: Map<String, Int>): Completable {
        val resultExercises = exercises.map {
            CompleteLessonBody.Exercise(uuid = it.key, errorsCount = it.value)
        }

        val body = CompleteLessonBody(resultExercises)

        // Nothing runs until the returned Completable is subscribed, and the network call then
        // runs on the IO scheduler.
        return learningApi.completeLesson(body)
            .bindWithDetails()
            .subscribeOn(Schedulers.io())
    }

    override fun getLessonWithExercisesById(lessonId: String): Single<LessonResponse> =
            lessonService.getLessonWithExercisesById(lessonId).doOnSuccess {
                // A throw inside doOnSuccess reaches subscribers as onError, so a response with a
                // null result, lesson or exercises, or with an empty exercise list, becomes an
                // IllegalStateException naming the lesson id.
                if (it?.result?.lesson?.exercises == null || it.result.lesson.exercises.isEmpty()) {
                    throw IllegalStateException("Lesson response invalidate. LessonId: $lessonId")
                }
            }

    override fun tryWrightSection(section: Section) {
        var fos: FileOutputStream? = null
        var os: ObjectOutputStream? = null

        try {
            // MODE_PRIVATE replaces any existing file, so only the latest section is kept; if the
            // object cannot be serialized, writeObject throws and the error is only logged.
            fos = context.openFileOutput(
                SECTION,
                Context.MODE_PRIVATE
            )
            os = ObjectOutputStream(fos)
            os.writeObject(section)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // Closing the object stream first flushes its buffered bytes into the file stream
            // before that stream is closed.
            os?.close()
            fos?.close()
        }
    }

    override fun tryWrightContainer(container: SectionContainer) {
        var fos: FileOutputStream? = null
        var os: ObjectOutputStream? = null

        try {
            fos = context.openFileOutput(
                CONTAINER,
                Context.MODE_PRIVATE
            )

            os = ObjectOutputStream(fos)
            os.writeObject(container)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            os?.close()
            fos?.close()
        }
    }

    /**
     * Any failure, including a missing file before the first write or a stored object of another
     * class, is logged at info level and turned into null.
     */
    override fun tryReadSectionContainerFromFile(): SectionContainer? {
        var fis: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null

        return try {
            fis = context.openFileInput(CONTAINER)
            objectInputStream = ObjectInputStream(fis)
            objectInputStream.readObject() as SectionContainer
        } catch (e: Exception) {
            Timber.i(e, "Lesson section now is not defined")
            null
        } finally {
            fis?.close()
            objectInputStream?.close()
        }
    }

    override fun tryReadSectionFromFile(): Section? {
        var fis: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null

        return try {
            fis = context.openFileInput(SECTION)
            objectInputStream = ObjectInputStream(fis)
            objectInputStream.readObject() as Section
        } catch (e: Exception) {
            Timber.i(e, "Lesson section now is not defined")
            null
        } finally {
            fis?.close()
            objectInputStream?.close()
        }
    }

    /**
     * Only the container, section and progress files are deleted, so tryReadCurrentLessonId still
     * returns the last written id after this call.
     */
    override fun removeState() {
        context.deleteFile(CONTAINER)
        context.deleteFile(SECTION)
        context.deleteFile(PROGRESS)
    }

    override fun tryWrightProgress(progress: Double, step: Double) {
        var fos: FileOutputStream? = null
        var os: ObjectOutputStream? = null

        try {
            fos = context.openFileOutput(
                PROGRESS,
                Context.MODE_PRIVATE
            )

            os = ObjectOutputStream(fos)
            // Both values are stored as one serialized Pair: progress 0.4 with step 0.1 is written
            // as (0.4, 0.1) and comes back as the same pair from tryReadProgress.
            os.writeObject(progress to step)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            os?.close()
            fos?.close()
        }
    }

    override fun tryReadProgress(): Pair<Double, Double>? {
        var fis: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null

        return try {
            fis = context.openFileInput(PROGRESS)
            objectInputStream = ObjectInputStream(fis)
            // Because of type erasure this cast checks only that the object is a Pair, not that
            // both elements are Double.
            objectInputStream.readObject() as Pair<Double, Double>
        } catch (e: Exception) {
            Timber.i(e, "Lesson section now is not defined")
            null
        } finally {
            fis?.close()
            objectInputStream?.close()
        }
    }

    override fun tryWrightCurrentLessonId(lessonId: String) {
        var fos: FileOutputStream? = null
        var os: ObjectOutputStream? = null

        try {
            fos = context.openFileOutput(
                CURRENT_LESSON_ID,
                Context.MODE_PRIVATE
            )
            os = ObjectOutputStream(fos)
            os.writeObject(lessonId)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            os?.close()
            fos?.close()
        }
    }

    /**
     * Unlike the other readers this one never returns null; on any failure it returns
     * emptyString(), so callers must compare against that value.
     */
    override fun tryReadCurrentLessonId(): String {
        var fis: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null

        return try {
            fis = context.openFileInput(CURRENT_LESSON_ID)
            objectInputStream = ObjectInputStream(fis)
            objectInputStream.readObject() as String
        } catch (e: Exception) {
            Timber.i(e, "LessonProgress is no exist")
            emptyString()
        } finally {
            fis?.close()
            objectInputStream?.close()
        }
    }
}

/**
 * Names of files in the app's private storage, each shared by one writer and its matching reader
 * above.
 */
private const val PROGRESS = "lesson_progress"
private const val CONTAINER = "container"
private const val SECTION = "section_lesson"
private const val CURRENT_LESSON_ID = "current_lesson_id"
