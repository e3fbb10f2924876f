/*
 * Reads and writes course and lesson progress. Writes use an IGNORE insert followed by an update
 * when the insert returns a negative row id, which gives upsert behaviour without deleting rows.
 * upsertCourseWithLessons runs the course and lesson upserts in one transaction. Reads, reset and
 * drop return RxJava Maybe or Completable, while the upsert helpers run synchronously on the
 * calling thread.
 */
package com.alnetor.ewakids.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.alnetor.ewakids.database.model.CourseProgressDbModel
import com.alnetor.ewakids.database.model.CourseProgressWithLessons
import com.alnetor.ewakids.database.model.LessonProgressDbModel

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
abstract class CourseProgressDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertCourseProgress(courseProgressDbModel: CourseProgressDbModel): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertLessonProgress(lessonProgress: LessonProgressDbModel): Long

    /**
     * Matches the row by primary key and overwrites every column with the given model, nulls
     * included.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun updateLesson(lessonProgress: LessonProgressDbModel)

    @Transaction
    @Query("UPDATE course_progress SET lastActiveLesson = :lessonId WHERE id = :courseId")
    protected abstract fun setCourseLastActiveLessonId(courseId: String, lessonId: String?)

    @Transaction
    @Query("SELECT * FROM course_progress WHERE id = :courseId")
    abstract fun getCourseWithLessons(courseId: String): Maybe<CourseProgressWithLessons>

    @Transaction
    @Query("SELECT * FROM lesson_progress WHERE id = :lessonId")
    abstract fun getLessonProgress(lessonId: String): Maybe<LessonProgressDbModel>

    /**
     * Sets progress and section to zero rather than null, so the lesson still passes the non-null
     * filter of isActivateLessonExist.
     */
    @Transaction
    @Query("UPDATE lesson_progress SET last_active_section = 0, progress = 0.0 WHERE id = :lessonId")
    abstract fun resetLessonProgress(lessonId: String): Completable

    /**
     * Emits the id of the course's lowest-progress lesson that has both section and progress set,
     * or completes empty when none has; with lessons at 0.4 and 0.7 it emits the 0.4 one.
     */
    @Transaction
    @Query("SELECT id FROM lesson_progress WHERE course_id = :courseId AND last_active_section IS NOT NULL AND progress IS NOT NULL ORDER BY progress LIMIT 1")
    abstract fun isActivateLessonExist(courseId: String): Maybe<String>

    fun upsertLessonProgress(vararg lessonProgress: LessonProgressDbModel) {
        for (lesson in lessonProgress) {
            // A negative result means the row already exists and the insert was ignored
            // Presuming that course and lesson exists in DB at the moment of calling
            val insertResult = insertLessonProgress(lesson)
            if (insertResult < 0) {
                updateLesson(lesson)
            }
        }
    }

    /**
     * Same ignore-then-update scheme for the course row; on an existing course only
     * lastActiveLesson is rewritten, and a null lessonId clears it.
     */
    fun upsertCourseProgress(courseId: String, lessonId: String?) {
        val insertResult = insertCourseProgress(CourseProgressDbModel(courseId, lessonId))
        if (insertResult < 0) {
            setCourseLastActiveLessonId(courseId, lessonId)
        }
    }

    /**
     * The course row goes in before its lessons, all in one transaction, so a read sees the whole
     * course or none of it.
     */
    @Transaction
    open fun upsertCourseWithLessons(courseId: String, lessonId: String?, vararg lessonProgress: LessonProgressDbModel) {
        // lesson_progress.course_id references course_progress.id, so the course row has to exist
        // before the lesson inserts run.
        upsertCourseProgress(courseId, lessonId)
        upsertLessonProgress(*lessonProgress)
    }

    /**
     * Clears only lesson rows; course_progress rows and their last active lesson stay.
     */
    @Query("DELETE FROM lesson_progress")
    abstract fun dropAllProgress(): Completable
}
