package com.alnetor.data.properties

import com.google.gson.annotations.SerializedName

/**
 * The "result" envelope of the remote properties; settings map config keys to raw values.
 */
data class PropertiesResponse(
    @SerializedName("result")
    val result: PropertiesResultResponse = PropertiesResultResponse()
)

data class PropertiesResultResponse(
    @SerializedName("settings")
    val settings: Map<String, String> = emptyMap()
)
