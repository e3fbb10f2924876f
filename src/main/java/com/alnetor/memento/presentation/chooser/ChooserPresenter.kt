/*
 * Drives the chooser screen. It logs a visit on the first attach, and on every view attach it
 * starts loading games through MementoInteractor. Progress callbacks go onto a relay and reach the
 * view on the main thread as toggleProgress calls. A load failure is logged with its error code
 * and shown in an error dialog, and confirming that dialog resubscribes the load. Both
 * subscriptions use untilDetach, so each attach starts them again.
 */
package com.alnetor.memento.presentation.chooser

import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.commonui.moxy.BaseMoxyPresenter
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.moxy.dialogControl
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.domain.MementoInteractor
import com.alnetor.memento.presentation.ProgressCallback
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ChooserPresenter(
    private val mementoInteractor: MementoInteractor,
    private val errorHandler: ErrorHandlerOverall,
    private val eventsLogger: EventLoggerOverall
) : BaseMoxyPresenter<ChooserView>(), ProgressCallback {

    /**
     * Each success from showForResult resubscribes loadGames, while an empty result leaves the
     * stream waiting with no retry.
     */
    val errorDialogControl: DialogControl<String, Unit> = dialogControl()

    /**
     * PublishRelay keeps no value, so progress events sent while nothing is subscribed are
     * dropped, not replayed.
     */
    private val showProgressCommand = PublishRelay.create<Boolean>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        eventsLogger.trackEvent(MementoAnalyticsEvent.List.Visited)
    }


    override fun attachView(view: ChooserView?) {
        super.attachView(view)
        // observeOn makes sure viewState is touched only on the main thread, whichever thread
        // calls showProgress or hideProgress.
        showProgressCommand
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onNext = viewState::toggleProgress)
            .untilDetach()

        // Emitted games are not consumed here, and onError only logs errors the retry handler
        // passes on.
        mementoInteractor.loadGames()
            .doOnError {
                eventsLogger.trackEvent(
                    MementoAnalyticsEvent.List.LoadError(
                        it.message,
                        errorHandler.getCodeByError(it)
                    )
                )
            }
            // Each failure shows the error dialog; loading is retried once the user confirms it
            .retryWhen { errors ->
                errors.flatMapMaybe { error ->
                    errorDialogControl
                        .showForResult(errorHandler.getMessageByError(error))
                        .doOnSuccess {
                            eventsLogger.trackEvent(MementoAnalyticsEvent.List.LoadRetried)
                        }
                }
            }
            .subscribeBy(onError = Timber::e)
            .untilDetach()
    }

    override fun showProgress() {
        showProgressCommand.accept(true)
    }

    override fun hideProgress() {
        showProgressCommand.accept(false)
    }
}
