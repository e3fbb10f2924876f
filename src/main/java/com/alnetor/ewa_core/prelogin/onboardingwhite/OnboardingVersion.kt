/*
 * Onboarding variants; the only one defined is ONBOARDING_WHITE.
 */
package com.alnetor.ewa_core.prelogin.onboardingwhite

enum class OnboardingVersion {
    ONBOARDING_WHITE
}
