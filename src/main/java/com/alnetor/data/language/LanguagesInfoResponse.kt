package com.alnetor.data.language

import com.google.gson.annotations.SerializedName

/**
 * The "result" envelope of the languages list; a missing key gives an empty result.
 */
data class LanguagesInfoResponse(
    @SerializedName("result")
    val result: LanguagesResultResponse = LanguagesResultResponse()
)

data class LanguagesResultResponse(
    @SerializedName("rows")
    val rows: List<LanguageResponse>? = null
)
