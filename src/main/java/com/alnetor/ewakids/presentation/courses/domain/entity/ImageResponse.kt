/*
 * Holds one image record as Gson parses it: the "_id" key plus four nullable size variants read
 * from the short keys "s", "m", "l" and "xl".
 */
package com.alnetor.ewakids.presentation.courses.domain.entity

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("s")
    var small: String?,
    @SerializedName("m")
    var medium: String?,
    @SerializedName("l")
    var large: String?,
    @SerializedName("xl")
    var xlarge: String?,
)
