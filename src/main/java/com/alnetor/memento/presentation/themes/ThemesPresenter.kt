/*
 * Shows the games for one difficulty and turns taps on them into opening a game. On the first
 * attach it loads, maps and shows the list. While a view is attached, each accepted tap fetches
 * the game and checks its resources, downloading any that are missing behind a progress indicator
 * with a retry the user must confirm; it then logs analytics and opens the game.
 */
package com.alnetor.memento.presentation.themes

import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.commonui.moxy.BaseMoxyPresenter
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.moxy.dialogControl
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.domain.MementoInteractor
import com.alnetor.memento.domain.entity.Difficulty
import com.alnetor.memento.presentation.ProgressCallback
import com.alnetor.memento.presentation.themes.mapper.ThemesMapper
import com.alnetor.memento.utils.GameResourcesManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ThemesPresenter @Inject constructor(
    private val mementoInteractor: MementoInteractor,
    private val themesMapper: ThemesMapper,
    private val resourcesManager: GameResourcesManager,
    private val errorHandler: ErrorHandlerOverall,
    private val progressCallback: ProgressCallback,
    private val eventsLogger: EventLoggerOverall
) : BaseMoxyPresenter<ThemesView>() {

    /**
     * Read on the first attach and in every tap event, so it must be set before the view attaches;
     * left unset, the first read throws UninitializedPropertyAccessException.
     */
    lateinit var difficulty: Difficulty

    /**
     * A relay never terminates, so this source survives any error; taps accepted while no view is
     * attached reach no subscriber and are lost.
     */
    private val gameClicks = PublishRelay.create<String>()
    /**
     * Exposes only the accepting side, so callers can push game ids but cannot subscribe.
     */
    val gameClicksConsumer: Consumer<String>  = gameClicks
    /**
     * Shows the load error message; only a success result resubscribes the failed download, and an
     * empty result triggers no retry.
     */
    val errorDialogControl: DialogControl<String, Unit> = dialogControl<String, Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, so this subscription outlives view detaches and ends only on
        // destroy; each emitted list replaces the shown items, and an error is only logged, which
        // ends updates.
        mementoInteractor.getGamesByDifficulty(difficulty)
                .map(themesMapper::map)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = viewState::showItems
                ).untilDestroy()
    }

    override fun attachView(view: ThemesView) {
        super.attachView(view)

        // Subscribed anew on every attach and disposed on detach. throttleFirst keeps the first
        // tap in each 500 ms window, so taps at 0, 200 and 600 ms let 0 and 600 through.
        // switchMapSingle disposes the previous tap's lookup or download when a new tap passes,
        // which hides its progress. Errors from the lookup or resource check are logged, and
        // retry() resubscribes to the relay so later taps still work.
        gameClicks
                .throttleFirst(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMapSingle{ gameId ->
                    mementoInteractor.getGameById(gameId)
                        .flatMap{ game ->
                            resourcesManager.checkResourcesForGame(game)
                                .flatMap { hasResources ->
                                    if (hasResources) {
                                        // The resources are already present, so the id passes
                                        // straight on with no download and no progress shown.
                                        Single.just(gameId)
                                    } else {
                                        // Progress is shown on each subscription, including
                                        // retries, and hidden on completion, error or disposal.
                                        resourcesManager.downloadResourcesForGame(mementoGame = game)
                                            .doOnSubscribe { progressCallback.showProgress() }
                                            .doOnEvent { progressCallback.hideProgress() }
                                            .doOnDispose { progressCallback.hideProgress() }
                                            .doOnError { error ->
                                                eventsLogger.trackEvent(
                                                    event = MementoAnalyticsEvent.Game.Start.LoadError(
                                                        game.id,
                                                        error.message,
                                                        errorHandler.getCodeByError(error)
                                                    )
                                                )
                                            }
                                            // On failure, ask the user via the error dialog and retry once confirmed
                                            .retryWhen { errors ->
                                                errors.flatMapMaybe { error ->
                                                    errorDialogControl
                                                        .showForResult(errorHandler.getMessageByError(error))
                                                        .doOnSuccess {
                                                            // Logged each time the user confirms a retry, just
                                                            // before the download is resubscribed.
                                                            eventsLogger.trackEvent(MementoAnalyticsEvent.Game.Start.LoadRetried(
                                                                gameId = game.id
                                                            ))
                                                        }
                                                }
                                            }
                                            .andThen(Single.just(gameId))
                                    }
                                }
                                .doOnSuccess {
                                    // Logged only once resources are ready, whether found or
                                    // downloaded, so a tap dropped for a newer one or failing
                                    // earlier is not counted.
                                    eventsLogger.trackEvent(
                                        MementoAnalyticsEvent.List.GameTapped(
                                            gameId = game.id,
                                            difficulty = difficulty.toString(),
                                            gridSize = game.gridSize.toString(),
                                            isTried = game.isFinished
                                        )
                                    )
                                }
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(viewState::openGame)
                .doOnError { Timber.e(it) }
                .retry()
                .subscribe()
                .untilDetach()
    }
}
