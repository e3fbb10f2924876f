/*
 * Holds one course as the server sends it, with Gson mapping each JSON key to its field;
 * MainCoursesListResultResponse carries a list of these under rows.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.alnetor.ewakids.presentation.courses.domain.entity.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null types are not checked when a key is
 * missing; only image, backgroundImage and lessons are declared as possibly absent.
 */
data class CourseResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("lessonsTotal")
    val lessonsTotal: Int,

    @SerializedName("progress")
    val progress: Double,

    @SerializedName("starsTotal")
    val starsTotal: Int,
    @SerializedName("starsEarned")
    val starsEarned: Int,

    @SerializedName("image")
    val image: ImageResponse?,

    @SerializedName("backgroundImage")
    val backgroundImage: ImageResponse?,

    @SerializedName("isComplete")
    val isComplete: Boolean,

    @SerializedName("lessons")
    val lessons: List<CourseLessonResponse>?
)
