/*
 * Connects the course progress domain models to the local database through one DAO, and wraps each
 * call in an RxJava type that runs on the io scheduler, with one exception. Writes turn domain
 * objects into database models. Reads turn them back, so a stored progress of null becomes 0f and
 * a null last section becomes -1. A whole course is saved only if nothing is stored for it yet.
 * The active lesson and single lessons are then updated one at a time through the upsert methods.
 */
package com.alnetor.ewakids.presentation.courses.data.repository

import com.alnetor.ewakids.database.dao.CourseProgressDao
import com.alnetor.ewakids.database.model.LessonProgressDbModel
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Keeps no state of its own, so every result comes from the DAO at the time of subscription.
 */
class CourseProgressRepositoryImpl @Inject constructor(
    private val courseProgressDao: CourseProgressDao
) : CourseProgressRepository {

    // Stores the course only when nothing is saved for it yet.
    override fun saveCourseProgress(courseProgress: CourseProgress): Completable =
        courseProgressDao.getCourseWithLessons(courseProgress.id).isEmpty()
            .flatMapCompletable { isEmptyCourse ->
                if (isEmptyCourse) {
                    // Deferred so the DAO writes run only on subscription, on the io scheduler.
                    // The course row and its lessons are written in one transaction.
                    Completable.fromCallable {
                        // The spread passes every lesson as one vararg call. A course with no
                        // lessons makes a call with no lessons.
                        courseProgressDao.upsertCourseWithLessons(
                            courseProgress.id,
                            courseProgress.activeLessonId,
                            *courseProgress.lessons.map { lessonProgress ->
                                LessonProgressDbModel(
                                    id = lessonProgress.id,
                                    courseId = lessonProgress.courseId,
                                    progress = lessonProgress.progress,
                                    lastActiveSection = lessonProgress.lastActiveSection,
                                    isFree = lessonProgress.isFree
                                )
                            }.toTypedArray()
                        )
                    }
                } else {
                    // Progress already stored for this course is kept as it is, and the given
                    // course is discarded without any error.
                    Completable.complete()
                }
            }.subscribeOn(Schedulers.io())

    /**
     * The DAO's Maybe is mapped and then turned into a Single, so a course that was never saved
     * makes the Single fail with NoSuchElementException instead of returning an empty course. For
     * example, a lesson stored with null progress and a null section reads back as progress 0f and
     * section -1.
     */
    override fun getCourseProgressById(courseId: String): Single<CourseProgress> =
        courseProgressDao.getCourseWithLessons(courseId)
            .subscribeOn(Schedulers.io())
            .map { dbEntity ->
                CourseProgress(
                    id = dbEntity.courseProgressDbModel.id,
                    activeLessonId = dbEntity.courseProgressDbModel.lastActiveLesson,
                    lessons = dbEntity.lessonProgressDbModel.map { lessonProgressDbModel ->
                        LessonProgress(
                            id = lessonProgressDbModel.id,
                            courseId = lessonProgressDbModel.courseId,
                            progress = lessonProgressDbModel.progress ?: 0f,
                            lastActiveSection = lessonProgressDbModel.lastActiveSection ?: -1,
                            isFree = lessonProgressDbModel.isFree
                        )
                    }
                )
            }
            .toSingle()

    /**
     * Returns the DAO's Maybe unchanged, with no mapping and no subscribeOn, so it runs on
     * whatever scheduler the caller uses.
     */
    override fun getLessonActivated(courseId: String): Maybe<String> =
        courseProgressDao.isActivateLessonExist(courseId)

    override fun setActiveLessonId(courseId: String, lessonId: String): Completable =
        Completable.fromCallable {
            // Goes straight to the DAO with no check for an existing course, so it can run before
            // saveCourseProgress or after it.
            courseProgressDao.upsertCourseProgress(
                courseId = courseId,
                lessonId = lessonId
            )
        }.subscribeOn(Schedulers.io())

    /**
     * Uses the same null defaults as getCourseProgressById. An unknown lessonId makes the Single
     * fail instead of returning an empty result.
     */
    override fun getLessonProgress(lessonId: String): Single<LessonProgress> =
        courseProgressDao.getLessonProgress(lessonId)
            .subscribeOn(Schedulers.io())
            .map { lessonProgressDbModel ->
                LessonProgress(
                    id = lessonProgressDbModel.id,
                    courseId = lessonProgressDbModel.courseId,
                    progress = lessonProgressDbModel.progress ?: 0f,
                    lastActiveSection = lessonProgressDbModel.lastActiveSection ?: -1,
                    isFree = lessonProgressDbModel.isFree
                )
            }
            .toSingle()

    override fun updateLessonProgress(lessonProgress: LessonProgress): Completable =
        Completable.fromCallable {
            // Every field, isFree included, is written from the given object, so callers must pass
            // the full current lesson and not only the changed values.
            courseProgressDao.upsertLessonProgress(
                LessonProgressDbModel(
                    id = lessonProgress.id,
                    courseId = lessonProgress.courseId,
                    isFree = lessonProgress.isFree,
                    lastActiveSection = lessonProgress.lastActiveSection,
                    progress = lessonProgress.progress
                )
            )
        }.subscribeOn(Schedulers.io())

    /**
     * The DAO already returns a Completable, so only the scheduler is set here.
     */
    override fun resetLessonProgress(lessonId: String): Completable =
        courseProgressDao.resetLessonProgress(lessonId)
            .subscribeOn(Schedulers.io())

    /**
     * Removes progress for all courses at once, through a single DAO call.
     */
    override fun resetProgress(): Completable =
        courseProgressDao.dropAllProgress()
            .subscribeOn(Schedulers.io())
}
