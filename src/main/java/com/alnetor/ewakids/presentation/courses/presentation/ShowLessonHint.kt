/*
 * Singleton LessonViewState; all uses share one instance and compare equal.
 */
package com.alnetor.ewakids.presentation.courses.presentation

object ShowLessonHint : LessonViewState()
