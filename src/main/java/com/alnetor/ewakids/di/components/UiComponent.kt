/*
 * UI-scoped Dagger component that takes every outside binding from UiDependencies and adds
 * UiModule and SaleModule. It implements the dependency interfaces of the settings, onboarding,
 * launch, sales, courses, rate, feedback and memento features, so one instance can be handed to
 * each feature's setup. It also injects MainActivity.
 */
package com.alnetor.ewakids.di.components

import com.alnetor.ewakids.di.moduls.UiModule
import com.alnetor.ewakids.di.scope.UiScope
import com.alnetor.ewakids.feedback.di.FeedBackDependencies
import com.alnetor.ewakids.launch.di.LaunchDependencies
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.presentation.courses.di.CoursesDependencies
import com.alnetor.ewakids.rate.di.RateDependencies
import com.alnetor.ewakids.sales.di.module.SaleModule
import com.alnetor.ewakids.sales.presentation.di.SaleDependencies
import com.alnetor.ewakids.settings.di.SettingsDependencies
import com.alnetor.memento.di.MementoDependencies

import dagger.Component

@UiScope
@Component(
    modules = [
        UiModule::class,
        SaleModule::class
    ],
    dependencies = [UiDependencies::class]
)
interface UiComponent : SettingsDependencies,
    OnboardingDependencies,
    LaunchDependencies,
    SaleDependencies,
    CoursesDependencies,
    RateDependencies,
    FeedBackDependencies,
    MementoDependencies{
    fun inject(activity: MainActivity)

    /**
     * AppComponent extends UiDependencies, so it can be passed here directly.
     */
    @Component.Factory
    interface Factory {
        fun create(uiDependencies: UiDependencies): UiComponent
    }
}
