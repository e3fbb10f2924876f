/*
 * Holds the course rows; when the rows key is absent, the list defaults to empty.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.google.gson.annotations.SerializedName

data class MainCoursesListResultResponse(
    @SerializedName("rows")
    val rows: List<CourseResponse> = listOf()
)
