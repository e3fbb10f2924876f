/*
 * Standalone Dagger component that provides the Retrofit dependencies from
 * DependenciesRetrofitModule with no outside inputs.
 */
package com.alnetor.ewakids.di.components

import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewakids.di.moduls.DependenciesRetrofitModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [DependenciesRetrofitModule::class])
interface DependenciesRetrofitComponent : RetrofitDependenciesProvider {

    /**
     * The private constructor leaves init() as the only entry point. Each call builds a new
     * component, so its singletons are per call.
     */
    class Initializer private constructor() {
        companion object {
            fun init(): RetrofitDependenciesProvider {
                return DaggerDependenciesRetrofitComponent
                    .builder()
                    .build()
            }
        }
    }
}
