/*
 * Builds the list of games offered to the cached user. The Memento entry is added only when the
 * remote config's language codes allow the user's language. Any error is turned into an empty list
 * rather than passed downstream.
 */
package com.alnetor.ewakids.games.choosegame

import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.games.GameType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.R
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

import io.reactivex.Observable

class GamesProvider(
    private val userInteractor: UserInteractor,
    private val remoteConfigProvider: RemoteConfigUseCase
) {

    fun provideGames(): Observable<List<ListItem>> {
        return userInteractor.getCacheUser()
            .toObservable()
            .map<List<ListItem>> { user ->
                mutableListOf<ListItem>().apply {
                    addMementoOptional(user)
                }
            }
            .onErrorReturnItem(emptyList())
    }

    private fun MutableList<ListItem>.addMementoOptional(user: User) {
        if (canPlayMemento(user)) {
            add(
                GameAdapterItem(
                    R.drawable.logo_memento,
                    R.string.memento_description,
                    R.drawable.ic_memento_cover,
                    GameType.MEMENTO
                )
            )
        }
    }

    // A leading "*" in the configured codes enables Memento for every language
    private fun canPlayMemento(user: User): Boolean {
        val mementoLangCodes = remoteConfigProvider.config().mementoLangCodes
        // Only the first code is checked for "*". For example, ["en","de"] with user "fr" gives
        // false, ["*"] gives true, and ["en","*"] with "fr" gives false.
        return mementoLangCodes.firstOrNull() == "*" || mementoLangCodes.contains(user.languageCode)
    }

}
