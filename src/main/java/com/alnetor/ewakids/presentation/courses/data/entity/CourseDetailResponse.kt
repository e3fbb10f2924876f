/*
 * Gson wrapper unwrapping the JSON result key into the course detail.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.google.gson.annotations.SerializedName

data class CourseDetailResponse(@SerializedName("result") val result: CourseDetailResultResponse)
