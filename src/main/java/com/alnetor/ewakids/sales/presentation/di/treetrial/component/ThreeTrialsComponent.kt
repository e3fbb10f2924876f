/*
 * Dagger component that builds the three-trials subscription screen's object graph. It combines
 * SaleModule bindings with those exposed by ThreeTrialsDependencies, and injects them into
 * ThreeTrialsSubscriptionsFragment. A caller must build it through the Factory, passing the
 * dependencies, before calling inject.
 */
package com.alnetor.ewakids.sales.presentation.di.treetrial.component

import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment
import com.alnetor.ewakids.sales.di.module.SaleModule
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies
import com.alnetor.ewakids.sales.presentation.di.treetrial.ThreeTrialsScope
import dagger.Component

/**
 * Bindings annotated with ThreeTrialsScope are created once per component instance and shared by
 * everything this component injects.
 */
@ThreeTrialsScope
@Component(
    modules = [
        SaleModule::class
    ],
    dependencies = [ThreeTrialsDependencies::class]
)
interface ThreeTrialsComponent {

    /**
     * The factory is the only way to build the component, because ThreeTrialsDependencies has no
     * default and must be passed in.
     */
    @Component.Factory
    interface Factory {

        fun create(
            threeTrialsDependencies: ThreeTrialsDependencies
        ): ThreeTrialsComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: ThreeTrialsSubscriptionsFragment)

}
