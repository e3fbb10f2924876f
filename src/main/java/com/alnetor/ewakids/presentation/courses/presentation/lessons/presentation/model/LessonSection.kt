/*
 * Wraps the current Section as a LessonModel, so it can go wherever a lesson model is expected.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Section

data class LessonSection(
    val currentSection: Section
) : LessonModel()
