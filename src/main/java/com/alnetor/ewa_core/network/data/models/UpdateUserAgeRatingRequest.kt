/*
 * Request body carrying the content age rating, serialized as contentAgeRating.
 */
package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

data class UpdateUserAgeRatingRequest(
    @SerializedName("contentAgeRating") val contentAgeRating: String
)
