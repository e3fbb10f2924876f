package com.alnetor.data.language

import com.google.gson.annotations.SerializedName

/**
 * Every field may be absent in the payload; the repository drops rows lacking a required one.
 */
data class LanguageResponse(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("nativeName")
    val nativeName: String? = null,
    @SerializedName("supportedProfiles")
    val supportedProfiles: List<String>? = null,
    @SerializedName("availableAuthorizationMethods")
    val availableAuthorizationMethods: AvailableAuthorizationMethodsResponse? = null,
    @SerializedName("availableFunctional")
    val availableFunctional: AvailableFunctionalResponse? = null
)
