/*
 * Base onboarding page: an id, a mutable completion flag and a skip flag, serializable with its
 * model.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId

import java.io.Serializable

open class OnboardingPage(
    val id: OnboardingKidsPageId,
    var isCompleted: Boolean = false,
    val canSkip: Boolean = false,
) : Serializable
