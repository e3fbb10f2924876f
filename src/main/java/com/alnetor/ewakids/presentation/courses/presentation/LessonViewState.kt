/*
 * Sealed root of one-off lesson actions: navigation, and showing or hiding the hint.
 */
package com.alnetor.ewakids.presentation.courses.presentation

sealed class LessonViewState
