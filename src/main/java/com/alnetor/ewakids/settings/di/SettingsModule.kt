/*
 * Supplies the settings bindings: a scoped SettingsPreferences built from the Context, and a
 * scoped SettingsRepository backed by SettingsRepositoryImpl. Through the included nested module
 * it also fills a map of ViewModels keyed by their class.
 */
package com.alnetor.ewakids.settings.di

import android.content.Context

import androidx.lifecycle.ViewModel

import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import com.alnetor.ewakids.settings.SettingsPreferences
import com.alnetor.ewakids.settings.data.SettingsRepositoryImpl
import com.alnetor.ewakids.settings.domain.SettingsRepository
import com.alnetor.ewakids.settings.presentation.viewmodel.ChoseLangViewModel
import com.alnetor.ewakids.settings.presentation.viewmodel.DeveloperSettingsViewModel
import com.alnetor.ewakids.settings.presentation.viewmodel.SettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [
    SettingsModule.ViewModelSettingsModule::class
])
class SettingsModule {

    /**
     * SettingsScope keeps one instance per SettingsComponent, so the repository and other users in
     * that component share the same preferences.
     */
    @SettingsScope
    @Provides
    fun provideSettingsPreferences(context: Context) : SettingsPreferences {
        return SettingsPreferences(context)
    }

    /**
     * This binding is scoped too, so every injection point in one component gets the same
     * repository. Its preferences come from the method above, and the other arguments come from
     * SettingsDependencies.
     */
    @SettingsScope
    @Provides
    fun providesSettingRepository(settingsPreferences : SettingsPreferences,
                                  apiService: ApiService, languageUseCase: LanguageUseCase,
                                  userInteractor: UserInteractor) : SettingsRepository{
        // Only the SettingsRepository interface is exposed to consumers.
        return SettingsRepositoryImpl(settingsPreferences, apiService, languageUseCase = languageUseCase, userInteractor = userInteractor)
    }

    /**
     * Binds adds no construction code. Each entry places an injectable ViewModel into a Map keyed
     * by its class through ViewModelKey, and Dagger rejects a duplicate key at compile time.
     */
    @Module
    interface ViewModelSettingsModule {
        @Binds
        @IntoMap
        @ViewModelKey(SettingsViewModel::class)
        fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(DeveloperSettingsViewModel::class)
        fun developerSettingsViewModel(viewModel : DeveloperSettingsViewModel): ViewModel

        /**
         * GuardChildViewModel belongs to the sales package but is also registered in this map.
         */
        @Binds
        @IntoMap
        @ViewModelKey(GuardChildViewModel::class)
        fun guardChildViewModel(viewModel: GuardChildViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(ChoseLangViewModel::class)
        fun langViewModel(viewModel: ChoseLangViewModel): ViewModel
    }
}
