/*
 * Sealed root of lesson screen states, so a when over it can be exhaustive.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

sealed class LessonModel
