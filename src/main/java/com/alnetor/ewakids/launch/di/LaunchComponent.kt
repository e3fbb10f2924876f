/*
 * Dagger component in LaunchScope that injects LaunchFragment from LaunchModule bindings plus
 * objects exposed by the LaunchDependencies passed to its factory.
 */
package com.alnetor.ewakids.launch.di

import com.alnetor.ewakids.launch.LaunchFragment
import dagger.Component

@LaunchScope
@Component(dependencies = [LaunchDependencies::class], modules = [LaunchModule::class])
interface LaunchComponent {

    fun inject(launchFragment: LaunchFragment)

    @Component.Factory
    interface Factory {
        fun create(launchDependencies: LaunchDependencies): LaunchComponent
    }

}
