/*
 * Error state whose message the fragment shows in a retry dialog.
 */
package com.alnetor.ewakids.presentation.courses.presentation

data class CoursesErrorState(val errorMessage: String) : CourseViewState()
