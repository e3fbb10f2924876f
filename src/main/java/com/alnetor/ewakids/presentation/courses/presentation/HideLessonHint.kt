/*
 * Singleton action telling the fragment to stop the learn-button hint timer.
 */
package com.alnetor.ewakids.presentation.courses.presentation

object HideLessonHint : LessonViewState()
