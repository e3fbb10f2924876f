/*
 * Request body posted after a game, carrying the lesson id plus each exercise's id and how many
 * errors were made on it.
 */
package com.alnetor.memento.data.models.networkmodels

import com.google.gson.annotations.SerializedName

class MementoResultBody(
    @SerializedName("lessonId")
    val lessonId: String,
    @SerializedName("exercises")
    val exercises: List<Exercise>
) {

    /**
     * The Kotlin property id is written out under the JSON key "_id".
     */
    class Exercise(
        @SerializedName("_id")
        val id: String,
        @SerializedName("errorsCount")
        val errorsCount: Int
    )
}
