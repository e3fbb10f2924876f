/*
 * Produces the ordered main-screen tabs for the current user's language by reading remote config
 * and mapping the result to NavItems.
 */
package com.alnetor.ewakids.main.domain

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.main.presentation.BottomNavigationMapper
import com.alnetor.ewakids.main.presentation.NavItems
import io.reactivex.Flowable

class MainScreenUseCase(
    private val remoteConfig: RemoteConfigUseCase,
    private val userInteractor: UserInteractor
) {

    fun getTabsOrder(): Flowable<List<NavItems>> {
        return userInteractor
            .getUser()
            .retry()
            .distinctUntilChanged()
            .map {
                remoteConfig.config().getMainTabs(it.languageCode, "")
            }
            .map {
                BottomNavigationMapper.map(it)
            }
    }
}
