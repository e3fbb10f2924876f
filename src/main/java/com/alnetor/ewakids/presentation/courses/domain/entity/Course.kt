/*
 * Course model. Every field has a default, so a Course can be built empty, and lessons holds its
 * CourseLesson entries, empty by default.
 */
package com.alnetor.ewakids.presentation.courses.domain.entity

import com.alnetor.ewakids.api.models.ImageModel

data class Course(
    val id: String = "",
    val origin: String = "",
    val title: String = "",
    val description: String = "",
    val lessonsTotal: Int = 0,
    val progress: Double = 0.0,
    val starsTotal: Int = 0,
    val starsEarned: Int = 0,
    val image: ImageModel? = null,
    val backgroundImage: ImageModel? = null,
    val isComplete: Boolean = false,
    val lessons: List<CourseLesson> = emptyList()
)
