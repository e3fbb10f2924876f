/*
 * Success state for onboarding that bundles the page to show, its animation type, the subscription
 * style and the user's chosen onboarding language. That language is nullable.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingPage
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.AnimationShowPageType

internal data class OnboardViewStateSuccess(
    val onboardingPage: OnboardingPage,
    val animation: AnimationShowPageType,
    val subscriptionStyle: SubscriptionStyle,
    val userChosenOnboardLang: String?
) : OnboardViewState()
