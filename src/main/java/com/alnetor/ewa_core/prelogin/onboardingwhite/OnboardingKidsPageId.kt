package com.alnetor.ewa_core.prelogin.onboardingwhite

/**
 * Declaration order is the default page order when the remote config gives none.
 */
enum class OnboardingKidsPageId {
    CHOOSE_LANGUAGE,
    SAFETY,
    LANGUAGELEVEL,
    BOOKS,
    ADULTCHECK,
    COURSES,
    AGERANGE,
    SUBSCRIPTIONS
}
