/*
 * Navigation action that opens the lesson screen with the carried lesson's id.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import com.alnetor.ewakids.presentation.courses.domain.entity.CourseLesson

data class LessonSuccessState(val lesson: CourseLesson) : LessonViewState()
