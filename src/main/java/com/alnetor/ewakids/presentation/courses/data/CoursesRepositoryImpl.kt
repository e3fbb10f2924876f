/*
 * Fetches courses from ApiService and maps the network responses into domain Course and
 * CourseLesson models. Both loaders subscribe on the io scheduler and pass the course data in each
 * response through one private converter. That converter hands nested lessons and images to the
 * lesson and image converters. An absent image becomes null and an absent lesson list becomes an
 * empty list.
 */
package com.alnetor.ewakids.presentation.courses.data

import com.alnetor.ewakids.api.models.ImageModel
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.presentation.courses.data.entity.CourseLessonResponse
import com.alnetor.ewakids.presentation.courses.data.entity.CourseResponse
import com.alnetor.ewakids.presentation.courses.domain.CoursesRepository
import com.alnetor.ewakids.presentation.courses.domain.entity.Course
import com.alnetor.ewakids.presentation.courses.domain.entity.CourseLesson
import com.alnetor.ewakids.presentation.courses.domain.entity.ImageResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CoursesRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : CoursesRepository {

    /**
     * Converts every row of the list response in order, so empty rows give an empty course list.
     */
    override fun loadCourses(): Single<List<Course>> {
        return apiService.getMainCoursesList()
            .subscribeOn(Schedulers.io())
            .map { courseResponse ->
                courseResponse.result.rows.map { convertCourseResponseToModel(it) }
            }
    }

    /**
     * Only the single course under result.course is converted.
     */
    override fun loadCourseById(courseId: String): Single<Course> {
        return apiService.getCourseById(courseId)
            .subscribeOn(Schedulers.io())
            .map { courseResponse ->
                convertCourseResponseToModel(courseResponse.result.course)
            }
    }

    /**
     * Copies fields one to one. Nullable image, backgroundImage and lessons are converted only
     * when present, and missing lessons become an empty list.
     */
    private fun convertCourseResponseToModel(courseResponse: CourseResponse): Course {
        return Course(
            id = courseResponse.id,
            origin = courseResponse.origin,
            title = courseResponse.title,
            description = courseResponse.description,
            lessonsTotal = courseResponse.lessonsTotal,
            progress = courseResponse.progress,
            starsTotal = courseResponse.starsTotal,
            starsEarned = courseResponse.starsEarned,
            image = courseResponse.image?.let { convertImageResponse(it) },
            backgroundImage = courseResponse.backgroundImage?.let { convertImageResponse(it) },
            isComplete = courseResponse.isComplete,
            lessons = courseResponse.lessons?.map { convertLessonResponseToModel(it) }.orEmpty()
        )
    }

    /**
     * Copies one lesson's fields. Only image needs converting, and it stays null when absent.
     */
    private fun convertLessonResponseToModel(lessonResponse: CourseLessonResponse): CourseLesson {
        return CourseLesson(
            lessonId = lessonResponse.lessonId,
            origin = lessonResponse.origin,
            courseId = lessonResponse.courseId,
            title = lessonResponse.title,
            image = lessonResponse.image?.let { convertImageResponse(it) },
            isFree = lessonResponse.isFree,
            promoAction = lessonResponse.promoAction,
            userHasAccess = lessonResponse.userHasAccess,
            startEarned = lessonResponse.startEarned,
            isComplete = lessonResponse.isComplete,
            isLocked = lessonResponse.isLocked,
            progress = lessonResponse.progress
        )
    }

    /**
     * Puts the small, medium, large and xlarge sizes into the s, m, l and xl properties of a new
     * ImageModel.
     */
    private fun convertImageResponse(imageResponse: ImageResponse): ImageModel {
        return ImageModel().apply {
            s = imageResponse.small
            m = imageResponse.medium
            l = imageResponse.large
            xl = imageResponse.xlarge
        }
    }
}
