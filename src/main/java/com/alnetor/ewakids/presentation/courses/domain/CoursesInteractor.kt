/*
 * Serves course data to the screen. The course list reloads from the repository each time the
 * user's language-to-learn code changes, and repeated identical codes are skipped. Single courses
 * go straight to the repository, and hint visibility comes from remote config.
 */
package com.alnetor.ewakids.presentation.courses.domain

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.presentation.courses.domain.entity.Course
import io.reactivex.Flowable
import io.reactivex.Single

class CoursesInteractor(
    private val userInteractor: UserInteractor,
    private val coursesRepository: CoursesRepository,
    private val config: RemoteConfigUseCase
) {

    fun getCourses(): Flowable<List<Course>> {
        return userInteractor.getUserLanguageToLearnCode()
            .distinctUntilChanged()
            .flatMapSingle { coursesRepository.loadCourses() }
    }

    fun loadCourseById(courseId: String): Single<Course> {
        return coursesRepository.loadCourseById(courseId)
    }

    fun showHintIfNeeded(): Single<Boolean> {
        // The config value is read when this method is called, not when the Single is subscribed.
        return Single.just(config.config().coursesHintVisible)
    }
}
