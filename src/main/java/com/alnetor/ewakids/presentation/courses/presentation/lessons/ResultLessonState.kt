/*
 * Sealed base of the result states, so a when over them can be exhaustive.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

sealed class ResultLessonState
