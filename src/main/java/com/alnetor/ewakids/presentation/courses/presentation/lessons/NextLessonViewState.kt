/*
 * Result state case that carries the id of a lesson.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

data class NextLessonViewState(val lessonId: String) : ResultLessonState()
