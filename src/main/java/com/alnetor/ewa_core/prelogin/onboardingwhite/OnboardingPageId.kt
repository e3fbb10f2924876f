/*
 * Names the pages an onboarding flow can show, one constant each.
 */
package com.alnetor.ewa_core.prelogin.onboardingwhite

enum class OnboardingPageId {
    WAY_TO_LEARN,
    MOTIVATION,
    LANGUAGE_LEVEL,
    PERSONAL_PROGRAM_CALCULATING,
    LEAVE_EMAIL,
    PERSONAL_PROGRAM_REPORT,
    AGE
}
