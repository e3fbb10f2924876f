/*
 * Declares two lesson calls, each an RxJava Single emitting one response or an error.
 */
package com.alnetor.ewakids.presentation.courses.data.api

import com.alnetor.ewakids.presentation.courses.data.lessons.LessonResponse
import com.alnetor.ewakids.presentation.courses.data.lessons.ResultingRequestBody
import com.alnetor.ewakids.presentation.courses.data.lessons.ResultingResponse
import io.reactivex.Single

interface LessonService {

    fun getLessonWithExercisesById(lessonId: String): Single<LessonResponse>

    /**
     * Submits the result body for the given lesson and emits one response.
     */
    fun completeLesson(lessonId: String, body: ResultingRequestBody): Single<ResultingResponse>
}
