/*
 * Declares the three providers that a supplier of the choose-game code must implement: an event
 * logger, the user interactor and remote config access.
 */
package com.alnetor.ewakids.games.choosegame

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.domain.interactor.UserInteractor

interface ChooseGameDeps {
    fun provideEventLogger(): EventLogger
    fun provideUserInteractor(): UserInteractor
    fun provideRemoteConfigUseCase(): RemoteConfigUseCase
}
