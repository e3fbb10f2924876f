/*
 * Navigation action to the sale screen, carrying a subscription style name.
 */
package com.alnetor.ewakids.presentation.courses.presentation

data class LessonNavigateToSale(val style: String) : LessonViewState()
