/*
 * Loaded list items plus the index to scroll to, which defaults to the first lesson.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

open class CoursesLoadedSuccessState(
    val lessons: List<ListItem>,
    val activeLessonIndex: Int = FIRST_COURSE_ITEM
) : CourseViewState()
