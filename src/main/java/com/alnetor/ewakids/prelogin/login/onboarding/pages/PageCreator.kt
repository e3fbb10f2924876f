/*
 * Turns an onboarding page id into a new Fragment for that page, so each call returns a fresh
 * instance. Most ids map straight to one fragment class and ignore the other arguments. Only
 * SUBSCRIPTIONS looks at the subscription style: THREE_TRIALS3 gets a
 * ThreeTrialsSubscriptionsFragment built with the chosen language and the onboarding component,
 * and any other style gets OnboardingSubscriptionFragment. Any id with no branch of its own falls
 * back to the language page.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages

import androidx.fragment.app.Fragment
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingComponent
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingAboutChildFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingBooksFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingCoursesFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingListFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSafetyragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSubscriptionFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments.AdultCheckFragment
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies

object PageCreator {

    /**
     * subscriptionsStyle, userLangOnboardingChoosen and onboardingComponent are read only when
     * onboardingPageId is SUBSCRIPTIONS; the language may be null and is passed on unchanged.
     */
    fun createPage(
        onboardingPageId: OnboardingKidsPageId,
        subscriptionsStyle: SubscriptionStyle,
        userLangOnboardingChoosen: String?,
        onboardingComponent: OnboardingComponent,
    ): Fragment {
        return when (onboardingPageId) {
            OnboardingKidsPageId.CHOOSE_LANGUAGE -> LanguageFragment.newInstance()
            OnboardingKidsPageId.COURSES -> OnboardingCoursesFragment()
            OnboardingKidsPageId.BOOKS -> OnboardingBooksFragment()
            OnboardingKidsPageId.SAFETY ->  OnboardingSafetyragment()
            OnboardingKidsPageId.LANGUAGELEVEL -> OnboardingListFragment()
            OnboardingKidsPageId.AGERANGE ->  OnboardingAboutChildFragment()
            OnboardingKidsPageId.ADULTCHECK ->  AdultCheckFragment()
            // The page class here depends on the style, so the same id can yield two different
            // fragments.
            OnboardingKidsPageId.SUBSCRIPTIONS -> {
                when (subscriptionsStyle) {
                    SubscriptionStyle.THREE_TRIALS3 -> {
                        // Both flags are always true for this page, and newInstance takes the
                        // swipe flag before the back-arrow flag.
                        val isShowBackArrow = true
                        val isShowSwipeForNextPage = true
                        // Precondition: onboardingComponent must implement
                        // ThreeTrialsDependencies, or the cast throws ClassCastException when this
                        // page is created.
                        ThreeTrialsSubscriptionsFragment.newInstance(
                            isShowSwipeForNextPage,
                            isShowBackArrow,
                            userLangOnboardingChoosen,
                            onboardingComponent as ThreeTrialsDependencies
                        )
                    }
                    else -> {
                        OnboardingSubscriptionFragment()
                    }
                }
            }
            else -> {
                // Any id not matched above, including ones added to the enum later, gets the
                // language page.
                LanguageFragment.newInstance()
            }
        }
    }

}
