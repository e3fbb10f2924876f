/*
 * Retrofit call that reports a completed lesson with a POST, and only success or failure reaches
 * the caller.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewakids.presentation.courses.data.entity.CompleteLessonBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface LearningApi  {
    @POST("user/learning/courses")
    fun completeLesson(@Body body: CompleteLessonBody): Completable
}
