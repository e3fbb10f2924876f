/*
 * Wraps one Course so it can be a MainCoursesItem entry.
 */
package com.alnetor.ewakids.presentation.courses

import com.alnetor.ewakids.presentation.courses.domain.entity.Course

data class CourseItem(val course: Course) : MainCoursesItem()
