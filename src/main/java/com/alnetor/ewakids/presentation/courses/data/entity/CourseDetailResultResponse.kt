/*
 * Gson wrapper mapping the JSON course key to a CourseResponse.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.google.gson.annotations.SerializedName

data class CourseDetailResultResponse(@SerializedName("course") val course: CourseResponse)
