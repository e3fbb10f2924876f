/*
 * Drives the result screen from values stored by init. On first attach it pushes the reward and
 * the counts of words with and without errors to the view, then wires two click relays that each
 * act only once. The learn-words stream disables the button, shows progress and asks
 * MementoInteractor to mark the error words as learning, retrying through an error dialog when
 * that fails. The play-again stream sends the view back to themes. init must run before the first
 * attach, or the defaults of zero reward and no words are shown.
 */
package com.alnetor.memento.presentation.result

import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.commonui.moxy.BaseMoxyPresenter
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.moxy.dialogControl
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.memento.domain.MementoInteractor
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * The result sheet: the reward, how many words were placed with and without errors, and the words
 * with errors sent to the dictionary on request.
 */
class MementoResultPresenter @Inject constructor(
    private val mementoInteractor: MementoInteractor,
    private val errorHandler: ErrorHandlerOverall,
    private val eventsLogger: EventLoggerOverall
) : BaseMoxyPresenter<MementoResultView>() {

    private var reward = 0
    private var wordsWithErrors: Map<String, Int> = emptyMap()

    val errorDialogControl: DialogControl<String, Unit> = dialogControl()

    private val learnWordsClicks = PublishRelay.create<Unit>()
    /**
     * Exposed only as a Consumer, so outside code can push clicks but cannot subscribe to the
     * relay.
     */
    val learnWordsClicksConsumer: Consumer<Unit> = learnWordsClicks

    private val playAgainClicks = PublishRelay.create<Unit>()
    val playAgainClicksConsumer: Consumer<Unit> = playAgainClicks

    /**
     * Only stores values. onFirstViewAttach reads them once, so a later call does not change what
     * the view already shows.
     */
    fun init(gameId: String, reward: Int, wordsWithErrors: Map<String, Int>) {
        this.reward = reward
        this.wordsWithErrors = wordsWithErrors
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A word counts as having errors when its value is above zero. For example, {a=0, b=2,
        // c=1} gives [b, c], so the view shows 2 with errors, 1 without, and a visible learn
        // button.
        val withErrors = wordsWithErrors.filterValues { it > 0 }.keys.toList()
        viewState.showReward(reward.toString())
        viewState.showWordsWithErrors(withErrors.size.toString())
        viewState.showWordsWithoutErrors((wordsWithErrors.size - withErrors.size).toString())
        viewState.setLearnWordsButtonVisibility(withErrors.isNotEmpty())

        // take(1) means only the first learn-words click starts the request. Later clicks are
        // ignored.
        learnWordsClicks
            .take(1)
            .doOnNext {
                viewState.addWordToDictionaryEnabled(false)
                viewState.addWordToDictionaryProgress(true)
            }
            .flatMapCompletable {
                // On failure, the error handler's message is shown in the error dialog, and each
                // value the dialog emits resubscribes to setWordsAsLearning for another attempt.
                mementoInteractor.setWordsAsLearning(withErrors)
                    .retryWhen { errors ->
                        errors.flatMapMaybe { error -> errorDialogControl.showForResult(errorHandler.getMessageByError(error)) }
                    }
            }
            .subscribeBy(onError = Timber::e) { viewState.addWordToDictionaryProgress(false) }
            .untilDestroy()

        // Only the first play-again click navigates back to themes.
        playAgainClicks
            .take(1)
            .subscribeBy(onError = Timber::e) { viewState.backToThemes() }
            .untilDestroy()
    }
}
