/*
 * Request body, serialized with Gson, giving each exercise's id and error count.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.google.gson.annotations.SerializedName

data class CompleteLessonBody(@SerializedName("exercises") val exercises: List<Exercise>) {
    /**
     * The Kotlin field uuid is written under the JSON key exerciseId.
     */
    data class Exercise(
        @SerializedName("exerciseId")
        val uuid: String,
        @SerializedName("errorsCount")
        val errorsCount: Int
    )
}
