/*
 * Source of the full course list and of single courses looked up by id.
 */
package com.alnetor.ewakids.presentation.courses.domain

import com.alnetor.ewakids.presentation.courses.domain.entity.Course
import io.reactivex.Single

interface CoursesRepository {
    fun loadCourses(): Single<List<Course>>
    fun loadCourseById(courseId: String): Single<Course>
}
