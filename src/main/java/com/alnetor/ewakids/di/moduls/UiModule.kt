/*
 * Registers MainViewModel's assisted factory in a map of AssistedSavedStateViewModelFactory
 * entries keyed by view model class, and provides MainScreenUseCase per UiScope from remote config
 * and the user interactor.
 */
package com.alnetor.ewakids.di.moduls

import androidx.lifecycle.ViewModel
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.di.scope.UiScope
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.main.domain.MainScreenUseCase
import com.alnetor.ewakids.main.presentation.viewmodel.MainViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [UiModule.BindLaunchModule::class])
class UiModule {

    @Module
    interface BindLaunchModule {
        @Binds
        @IntoMap
        @ViewModelKey(MainViewModel::class)
        fun coursesViewModel(viewModel: MainViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
    }

    @UiScope
    @Provides
    fun provideMainUseCase(
        remoteConfigUseCase: RemoteConfigUseCase,
        userInteractor: UserInteractor
    ) = MainScreenUseCase(remoteConfigUseCase, userInteractor)

}
