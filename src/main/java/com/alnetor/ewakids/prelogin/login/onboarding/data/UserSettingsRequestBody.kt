/*
 * Gson-named request fields for age, language level, gender and name; each defaults to null, so
 * callers set only some.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.data

import com.google.gson.annotations.SerializedName

data class UserSettingsRequestBody(
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("languageLevel")
    val languageLevel: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("name")
    val name: String? = null
)
