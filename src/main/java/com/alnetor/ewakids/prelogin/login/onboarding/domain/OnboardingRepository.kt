/*
 * Contract for loading, saving, syncing and clearing onboarding state; loads and syncs deliver the
 * model asynchronously as RxJava Singles, saves and clears return nothing, and default values come
 * per page id.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId

import io.reactivex.Single

interface OnboardingRepository {
    fun saveStateOnboarding(onboardingModel: OnboardingModel)

    fun getOnboardingModel(): Single<OnboardingModel>

    fun syncOnboardingData(onboardingModel: OnboardingModel): Single<OnboardingModel>

    fun clearSavedStateOnboarding()

    fun getDefaultValuesForPages(): Map<OnboardingKidsPageId, String>
}
