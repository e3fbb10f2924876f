/*
 * Gson-mapped payload carrying an optional age and a required language level.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.data

import com.google.gson.annotations.SerializedName

data class OnBoardingResponse(
    @SerializedName("age")
    val age: String?,
    @SerializedName("languageLevel")
    val languageLevel: String
)
