/*
 * A singleton OnboardViewState that signals the onboarding has finished.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

object OnboardingFinish : OnboardViewState()
