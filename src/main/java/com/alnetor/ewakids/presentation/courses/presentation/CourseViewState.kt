/*
 * Sealed root of the list states that CoursesFragment.showCourses renders.
 */
package com.alnetor.ewakids.presentation.courses.presentation

sealed class CourseViewState
