/*
 * Loads the game list and handles the user's choice of game for the choose-game screen. On
 * creation, provider emissions become ShowGames states on the main thread. Clicks pushed into
 * gameClicksConsumer are throttled and stored in gameRouter, then openGame reads that value and
 * may post OpenMemento. Both subscriptions go through untilClear.
 */
package com.alnetor.ewakids.games.choosegame.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.games.GamesVisited
import com.alnetor.commonanalytic.GamesMementoTapped
import com.alnetor.ewa_core.games.GameType
import com.alnetor.ewakids.games.choosegame.GamesProvider
import com.alnetor.ewakids.presentation.base.viewmodel.DisposableViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ChooseGamesViewModel @Inject constructor(
    private val eventLogger: EventLogger,
    private val gamesProvider: GamesProvider
) : DisposableViewModel() {

    val gamesLiveData = MutableLiveData<ChooseGamesState>()

    private val gameClicks = PublishRelay.create<GameType>()
    val gameClicksConsumer: Consumer<GameType>
        get() = gameClicks
    private var gameRouter: GameType = GameType.MEMENTO

    init {
        getGames()
        observeChooseGameAction()
    }

    @SuppressWarnings("MemberVisibilityCanBePrivate")
    fun observeChooseGameAction() {
        eventLogger.trackEvent(GamesVisited)

        untilClear(
            gameClicks
                .throttleFirst(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnNext {
                    // Must run before flatMapSingle, because openGame reads gameRouter when it is
                    // called rather than taking the emitted item.
                    gameRouter = it
                }
                .flatMapSingle { openGame() }
                .subscribeBy(onError = Timber::e)
        )
    }

    private fun openGame() = Single
        .just(gameRouter)
        .doOnSuccess {
            // Only MEMENTO leads anywhere. Clicks arrive on the main thread; the shown list is set
            // back once the game opens, so the way back shows it and opens nothing.
            when (it) {
                GameType.MEMENTO -> {
                    eventLogger.trackEvent(GamesMementoTapped)
                    val shown = gamesLiveData.value
                    gamesLiveData.value = OpenMemento
                    gamesLiveData.value = shown
                }
                else -> Unit
            }
        }
        .map { Unit }

    private fun getGames() {
        // observeOn the main thread is needed because LiveData.value may only be set there; each
        // emission replaces the current state.
        untilClear(
            gamesProvider.provideGames()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { gamesLiveData.value = ShowGames(it) }, onError = Timber::e)
        )
    }
}
