/*
 * Dagger singleton graph built from AnalyticModule and two external providers; its factory returns
 * only the AnalyticProvider view, which exposes just the logger.
 */
package com.alnetor.analytics_kids.di

import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider

import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [
        AnalyticModule::class
    ],
    dependencies = [
        ContextProvider::class,
        KidsAnalyticDependProvider::class,
    ]
)
@Singleton
interface AnalyticComponent : AnalyticProvider {

    @Component.Factory
    interface Factory {

        /**
         * The Context, AnalyticUserInfo and "analytic" EndpointProvider that the module consumes
         * must be exposed by these two dependencies.
         */
        fun create(
            contextProvider: ContextProvider,
            kidsAnalyticDependProvider: KidsAnalyticDependProvider,
        ): AnalyticProvider
    }
}
