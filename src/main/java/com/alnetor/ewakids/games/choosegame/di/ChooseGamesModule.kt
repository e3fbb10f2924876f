/*
 * Supplies the choose-game screen's bindings. GamesProvider is built from UserInteractor and
 * RemoteConfigUseCase. The nested interface registers ChooseGamesViewModel in the multibound
 * ViewModel map, keyed by its class.
 */
package com.alnetor.ewakids.games.choosegame.di

import androidx.lifecycle.ViewModel
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.games.choosegame.GamesProvider
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ChooseGamesViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ChooseGamesModule.BindGameModule::class])
class ChooseGamesModule {

    /**
     * Because of the scope, each component gets one GamesProvider, and every injection from that
     * component shares it.
     */
    @ChooseGameScope
    @Provides
    fun provideGameProvider(
        userInteractor: UserInteractor,
        remoteConfigUseCase: RemoteConfigUseCase,
    ) : GamesProvider {
        return GamesProvider(userInteractor, remoteConfigUseCase)
    }

    @Module
    interface BindGameModule {
        /**
         * Maps the key ChooseGamesViewModel::class to the injected ChooseGamesViewModel, with no
         * extra factory code.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ChooseGamesViewModel::class)
        fun chooseGameViewModel(viewModel: ChooseGamesViewModel): ViewModel
    }
}
