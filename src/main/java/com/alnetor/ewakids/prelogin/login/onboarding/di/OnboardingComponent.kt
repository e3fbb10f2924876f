/*
 * Dagger component for the onboarding screens, built from OnboardingModule's bindings plus the
 * objects an OnboardingDependencies instance supplies. It is marked with OnboardingScope, so
 * scoped bindings are shared within one component. Because it extends ThreeTrialsDependencies,
 * this graph must be able to satisfy that interface's methods.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.di

import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingAboutChildFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingListFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingRootFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSubscriptionFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments.AdultCheckFragment
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies
import dagger.Component

@OnboardingScope
@Component(modules = [OnboardingModule::class], dependencies = [OnboardingDependencies::class])
interface OnboardingComponent : ThreeTrialsDependencies{

    /**
     * This factory is the only way to build the component, and it requires the dependencies
     * instance at creation.
     */
    @Component.Factory
    interface Factory {
        fun create(onboardingDependencies: OnboardingDependencies) : OnboardingComponent
    }

    fun inject(fragment: LanguageFragment)
    fun inject(fragment: OnboardingListFragment)
    fun inject(fragment: OnboardingSubscriptionFragment)
    fun inject(fragment: OnboardingRootFragment)
    fun inject(fragment: OnboardingAboutChildFragment)
    fun inject(fragment: AdultCheckFragment)

}
