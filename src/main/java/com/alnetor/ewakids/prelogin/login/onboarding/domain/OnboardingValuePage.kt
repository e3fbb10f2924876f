/*
 * Page that also keeps a mutable saved string value, null until set, on top of the base page
 * fields.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId

import java.io.Serializable

open class OnboardingValuePage(
    id: OnboardingKidsPageId,
    isCompleted: Boolean = false,
    canSkip: Boolean = false,
    var savedValue: String? = null
) : OnboardingPage(id, isCompleted, canSkip), Serializable
