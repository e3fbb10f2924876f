/*
 * Holds onboarding progress in Gson-mapped form: the current page id and a map from page id to
 * that page's result. The secondary constructor builds it from a live OnboardingModel, and
 * getResultByPageId reads one page's result back.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.data

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingGenderPage
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingListPage
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingModel
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingValuePage
import com.google.gson.annotations.SerializedName

data class OnboardingSaveModel(
    @SerializedName("currentPageId")
    val currentPageId: OnboardingKidsPageId?,
    @SerializedName("pages")
    private val pages: Map<OnboardingKidsPageId, OnboardingPageResultModel>?
) {
    /**
     * Each page keeps its id and completion flag; the other fields are filled only when a safe
     * cast to the matching page type succeeds. A list page gets currentValue, while savedValue,
     * gender and birthday stay null.
     */
    constructor(onboardingModel: OnboardingModel) : this(
        onboardingModel.currentPageId,
        onboardingModel.getPagesWithId().mapValues { (_, pageModel) ->
            OnboardingPageResultModel(
                pageModel.id,
                pageModel.isCompleted,
                currentValue = (pageModel as? OnboardingListPage)?.currentValue,
                savedValue = (pageModel as? OnboardingValuePage)?.savedValue,
                gender = (pageModel as? OnboardingGenderPage)?.getCurrentGender()?.toString(),
                birthdayMonth = (pageModel as? OnboardingGenderPage)?.getCurrentMonth(),
                birthdayYear = (pageModel as? OnboardingGenderPage)?.getCurrentYear()
            )
        }
    )

    /**
     * Returns null when pages is absent, as after parsing JSON with no "pages" key, or when the id
     * has no entry.
     */
    fun getResultByPageId(onboardingPageId: OnboardingKidsPageId): OnboardingPageResultModel? {
        return pages?.get(onboardingPageId)
    }
}
