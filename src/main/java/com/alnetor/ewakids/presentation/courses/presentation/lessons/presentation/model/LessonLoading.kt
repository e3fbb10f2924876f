/*
 * Singleton LessonModel value with no data, standing for the loading state.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

object LessonLoading : LessonModel()
