/*
 * Top-level reply for the course list, with result defaulting to an empty wrapper when that key is
 * absent.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.google.gson.annotations.SerializedName

data class MainCoursesResponse(
    @SerializedName("result")
    val result: MainCoursesListResultResponse = MainCoursesListResultResponse()
)
