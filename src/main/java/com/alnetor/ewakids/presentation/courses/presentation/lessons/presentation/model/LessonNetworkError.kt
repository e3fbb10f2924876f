/*
 * Lesson state carrying an error code and a message as strings.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

data class LessonNetworkError(
    val errorCode: String,
    val errorMessage: String
) : LessonModel()
