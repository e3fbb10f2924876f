/*
 * Request body carrying the word set count, serialized under setCount.
 */
package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

data class UpdateUserWordSetRequest(
    @SerializedName("setCount") val setCount: Int
)
