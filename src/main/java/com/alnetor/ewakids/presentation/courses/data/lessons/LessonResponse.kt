/*
 * Gson fills the nested classes by their SerializedName keys, and callers reach the list through
 * result.lesson.exercises.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import com.google.gson.annotations.SerializedName

/**
 * A lesson with its exercises, under "result.lesson".
 */
data class LessonResponse(
    @SerializedName("result") val result: Result
) {
    data class Result(
        @SerializedName("lesson") val lesson: Lesson
    )

    data class Lesson(
        @SerializedName("exercises") val exercises: List<ExerciseItem>
    )
}
