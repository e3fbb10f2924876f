/*
 * Dagger bindings for the onboarding graph. Each @Binds @IntoMap method adds one view model to a
 * map of ViewModel providers keyed by class through ViewModelKey. The last method routes requests
 * for OnboardingRepository to OnboardingRepositoryImpl.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.di

import androidx.lifecycle.ViewModel
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.prelogin.login.onboarding.data.OnboardingRepositoryImpl
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingRepository
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.viewmodel.AdultCheckViewModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingAboutViewModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageLevelViewModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageViewModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingSubViewModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingViewModel
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    internal abstract fun onboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingLanguageViewModel::class)
    internal abstract fun onboardingLanguageViewModel(viewModel: OnboardingLanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingAboutViewModel::class)
    internal abstract fun onboardingAboutViewModel(viewModel: OnboardingAboutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingSubViewModel::class)
    internal abstract fun onboardingSubscriptionViewModel(viewModel: OnboardingSubViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingLanguageLevelViewModel::class)
    internal abstract fun onboardingLanguageLevelViewModel(viewModel: OnboardingLanguageLevelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdultCheckViewModel::class)
    internal abstract fun provideAdultCheckFragment(viewModel: AdultCheckViewModel): ViewModel

    /**
     * GuardChildViewModel comes from the sales package but is registered in this same map, so it
     * is built from onboarding's dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GuardChildViewModel::class)
    internal abstract fun guardChildViewModel(viewModel: GuardChildViewModel): ViewModel

    /**
     * Anything asking for OnboardingRepository receives OnboardingRepositoryImpl; Dagger uses only
     * the parameter and return types here, not the method names.
     */
    @Binds
    internal abstract fun provideRepository(repositoryImpl: OnboardingRepositoryImpl): OnboardingRepository

}
