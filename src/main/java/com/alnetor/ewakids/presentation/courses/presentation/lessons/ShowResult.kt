/*
 * Result state subtype that carries only whether the lesson is the last one.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

data class ShowResult(val isLastLesson: Boolean): ResultLessonState()
