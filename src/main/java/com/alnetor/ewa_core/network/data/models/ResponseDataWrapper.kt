/*
 * Generic envelope for responses whose payload sits under the JSON key result.
 */
package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

data class ResponseDataWrapper<T>(
    @SerializedName("result") var result: T
)
