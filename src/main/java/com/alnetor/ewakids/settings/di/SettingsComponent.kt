/*
 * Dagger component that injects the three settings screens; it is built through its factory from a
 * SettingsDependencies instance, with SettingsModule bindings held under SettingsScope.
 */
package com.alnetor.ewakids.settings.di

import com.alnetor.ewakids.settings.presentation.DevelopersSettingsFragment
import com.alnetor.ewakids.settings.presentation.SettingsFragment
import com.alnetor.ewakids.settings.presentation.changelanguage.ChangeLanguageFragment

import dagger.Component

@SettingsScope
@Component(modules = [SettingsModule::class], dependencies = [SettingsDependencies::class])
interface SettingsComponent{
    fun inject(settingsFragment: SettingsFragment)
    fun inject(developerSettingsFragment: DevelopersSettingsFragment)
    fun inject(changeLanguageFragment: ChangeLanguageFragment)

    @Component.Factory
    interface Factory {
        // The caller must supply the dependencies object, and Dagger generates the implementation
        // of this factory.
        fun create (dependencies: SettingsDependencies): SettingsComponent
    }
}
