/*
 * Gson-mapped saved result for one onboarding page. Every field is nullable, so a restore step can
 * apply only the values that were actually stored and leave the page's defaults for the rest.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.data

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.google.gson.annotations.SerializedName

data class OnboardingPageResultModel(
    @SerializedName("id")
    val id: OnboardingKidsPageId?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("currentValue")
    val currentValue: String?,
    @SerializedName("savedValue")
    val savedValue: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("month")
    val birthdayMonth: String?,
    @SerializedName("year")
    val birthdayYear: String?,
)
