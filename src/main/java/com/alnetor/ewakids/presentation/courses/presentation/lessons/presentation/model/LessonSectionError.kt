/*
 * A LessonModel carrying only an error message, a sibling of LessonSection.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

data class LessonSectionError(
    val errorMessage: String
) : LessonModel()
