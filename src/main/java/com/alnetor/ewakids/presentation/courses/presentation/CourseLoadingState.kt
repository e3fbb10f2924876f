/*
 * Singleton state telling the courses screen that course data is loading.
 */
package com.alnetor.ewakids.presentation.courses.presentation

object CourseLoadingState : CourseViewState()
