/*
 * Gson body sending languageCode under "lang" and languageToLearnCode under "activeProfile".
 */
package com.alnetor.ewa_core.api.models

import com.google.gson.annotations.SerializedName

data class LanguageRequestModel(
    @SerializedName("lang")
    val languageCode: String,
    @SerializedName("activeProfile")
    val languageToLearnCode: String
)
