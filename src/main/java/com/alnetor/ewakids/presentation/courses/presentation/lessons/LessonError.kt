/*
 * Result state case that carries an error message string.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

data class LessonError(val error: String) : ResultLessonState()
