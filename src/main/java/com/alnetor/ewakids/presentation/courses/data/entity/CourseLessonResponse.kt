/*
 * Gson model of one lesson within a course, carrying its access, lock, completion, progress and
 * earned-star data as sent by the server.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.alnetor.ewakids.presentation.courses.domain.entity.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Properties follow their SerializedName keys, so _id becomes lessonId; only image is declared
 * nullable.
 */
data class CourseLessonResponse(
    @SerializedName("_id") val lessonId: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("courseId") val courseId: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("isFree") val isFree: Boolean,
    @SerializedName("promoAction") val promoAction: String,
    @SerializedName("progress") val progress: Double,
    @SerializedName("userHasAccess") val userHasAccess: Boolean,
    @SerializedName("starsEarned") val startEarned: Int,
    @SerializedName("isComplete") val isComplete: Boolean,
    @SerializedName("isLocked") val isLocked: Boolean,
)
