/*
 * Drives one game for MementoGameView through Moxy's view state. onFirstViewAttach loads the game
 * for the id given to setGameId, maps it into grid cells and carousel cards, and opens the
 * memorising phase. Wishes switch phases, while the drag callbacks judge each drop, count errors
 * per word and set placed cards aside. The presenter holds all cell and card state and sends whole
 * lists to the view after each change. When every cell is mastered, errors are regrouped by
 * exercise and sent for the reward.
 */
package com.alnetor.memento.presentation.game

import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.commonui.moxy.BaseMoxyPresenter
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.moxy.dialogControl
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.ewa_core.provider.L10nResourcesOverall
import com.alnetor.memento.R
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.domain.MementoInteractor
import com.alnetor.memento.domain.entity.MementoGame
import com.alnetor.memento.presentation.game.adapter.models.CarouselAdapterItem
import com.alnetor.memento.presentation.game.adapter.models.GridAdapterItem
import com.alnetor.memento.presentation.game.mapper.MementoGameMapper
import com.alnetor.memento.presentation.game.models.ActionMode
import com.alnetor.memento.presentation.game.models.GridParameters
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The game: every cell first shows its picture and word to memorise; "remembered" closes the
 * cells and brings the pictures into the carousel, to be dragged back onto their words. When every
 * picture is placed the result is sent and the reward shown.
 */
class MementoGamePresenter @Inject constructor(
    private val mementoGameMapper: MementoGameMapper,
    private val mementoInteractor: MementoInteractor,
    private val l10nResourcesOverall: L10nResourcesOverall,
    private val errorHandler: ErrorHandlerOverall,
    private val eventsLogger: EventLoggerOverall
) : BaseMoxyPresenter<MementoGameView>(),
    DragDropHelper.DragDropDataCallback,
    DragDropHelper.AnalyticsCallback {

    /**
     * Requests pushed by the view through wishesConsumer; onWish drops them until the game has
     * loaded.
     */
    sealed class Wish {
        object StartGame : Wish()
        object RestartGame : Wish()
        object ShowRules : Wish()
    }

    /**
     * Set by setGameId. onFirstViewAttach reads it, so calling setGameId later makes the lateinit
     * access throw.
     */
    private lateinit var gameId: String
    private lateinit var game: MementoGame
    private var gridItems: List<GridAdapterItem> = emptyList()
    private var carouselItems: List<CarouselAdapterItem> = emptyList()

    /**
     * Wrong placements per word id, counted against the picture that was dropped.
     */
    private val wordsWithErrors = HashMap<String, Int>()

    /**
     * RULES while memorising and RESTART while playing; onDrop judges a drop only in RESTART mode.
     */
    var actionModeValue: ActionMode = ActionMode.RULES
        private set

    val errorDialogControl: DialogControl<String, Unit> = dialogControl()

    private val wishes = PublishRelay.create<Wish>()
    val wishesConsumer: Consumer<Wish> = wishes

    fun setGameId(id: String) {
        gameId = id
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        wishes.subscribeBy(onError = Timber::e, onNext = ::onWish).untilDestroy()

        // Mapping runs on the computation scheduler, and the results return to the main thread.
        // The progress overlay shows on each subscribe and hides on success or error. retryWhen
        // turns each error into an error dialog, and each result from that dialog resubscribes
        // from getGameById, so loading repeats until it succeeds. checkFirstLaunch is asked only
        // after a successful load.
        mementoInteractor.getGameById(gameId)
            .observeOn(Schedulers.computation())
            .map { game -> Triple(game, mementoGameMapper.mapToGridItems(game), mementoGameMapper.mapToCarouselItems(game)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.toggleProgress(true) }
            .doOnEvent { _, _ -> viewState.toggleProgress(false) }
            .retryWhen { errors ->
                errors.flatMapMaybe { error -> errorDialogControl.showForResult(errorHandler.getMessageByError(error)) }
            }
            .flatMap { loaded ->
                mementoInteractor.checkFirstLaunch().map { isFirstLaunch -> loaded to isFirstLaunch }
            }
            .subscribeBy(onError = Timber::e) { (loaded, isFirstLaunch) ->
                game = loaded.first
                gridItems = loaded.second
                carouselItems = loaded.third
                viewState.showGameTitle(game.title)
                viewState.setGridParameters(GridParameters.create(game))
                showMemorising()
                if (isFirstLaunch) {
                    viewState.showRules(gameId, MementoAnalyticsEvent.Rules.Visited.Source.FIRST_LAUNCH)
                }
            }
            .untilDestroy()
    }

    private fun onWish(wish: Wish) {
        // Wishes that arrive before the game has loaded do nothing.
        if (!::game.isInitialized) return
        when (wish) {
            Wish.StartGame -> showPlaying()
            Wish.RestartGame -> showMemorising()
            Wish.ShowRules -> viewState.showRules(gameId, MementoAnalyticsEvent.Rules.Visited.Source.BUTTON)
        }
    }

    /**
     * Every cell opens again and loses its error, click count, mastery and drag-over mark. Error
     * counts are cleared and the carousel is hidden, so a restart starts from a clean state.
     */
    private fun showMemorising() {
        wordsWithErrors.clear()
        gridItems = gridItems.map {
            it.copy(closed = false, error = false, clickCount = 0, correctlyMastered = false, isDragOver = false)
        }
        // Placed cards come back before the shuffle. For example, three cards still waiting and
        // six placed give nine cards again, all unhighlighted and in a new order.
        carouselItems = (carouselItems.map { it.copy(highlighted = false) } + removedCards).shuffled()
        removedCards.clear()
        actionModeValue = ActionMode.RULES
        viewState.setActionButtonText(l10nResourcesOverall.getString(R.string.memento_rules))
        viewState.setCarouselVisibility(false)
        viewState.showGridItems(gridItems)
        viewState.showCarouselItems(carouselItems)
    }

    private fun showPlaying() {
        gridItems = gridItems.map { it.copy(closed = true) }
        actionModeValue = ActionMode.RESTART
        viewState.setActionButtonText(l10nResourcesOverall.getString(R.string.memento_restart))
        viewState.showGridItems(gridItems)
        viewState.setCarouselVisibility(true)
        viewState.resetCarouselScroll()
    }

    /**
     * Cards already placed, kept to come back on a restart.
     */
    private val removedCards = mutableListOf<CarouselAdapterItem>()

    override fun onDragStarted(wordId: String) {
        carouselItems = carouselItems.map { it.copy(highlighted = it.id == wordId) }
        viewState.showCarouselItems(carouselItems)
    }

    override fun onDragOver(wordId: String, gridItemId: String?) {
        // Only a closed cell under the finger is marked, so open cells never light up. Comparing
        // with the old list first skips re-rendering on the many move events that stay over the
        // same cell.
        val updated = gridItems.map { it.copy(isDragOver = it.closed && it.id == gridItemId) }
        if (updated != gridItems) {
            gridItems = updated
            viewState.showGridItems(gridItems)
        }
    }

    override fun onDrop(wordId: String, gridItemId: String?) {
        // Only a closed cell counts as a target, and only while playing. A drop elsewhere, a
        // cancel or a drop during memorising still clears the highlights below.
        val target = gridItems.firstOrNull { it.id == gridItemId && it.closed }
        if (target != null && actionModeValue == ActionMode.RESTART) {
            // A cell's id equals the id of the word whose picture belongs on it, so a match is
            // plain id equality.
            val isCorrect = target.id == wordId
            // The error is counted against the dragged word: dropping word A on two wrong cells
            // leaves A at 2.
            if (!isCorrect) wordsWithErrors[wordId] = (wordsWithErrors[wordId] ?: 0) + 1
            gridItems = gridItems.map {
                when {
                    it.id != target.id -> it
                    // A right drop opens the cell for good. A wrong drop flags the cell with error
                    // but leaves it closed for more tries; both raise clickCount.
                    isCorrect -> it.copy(closed = false, correctlyMastered = true, clickCount = it.clickCount + 1)
                    else -> it.copy(error = true, clickCount = it.clickCount + 1)
                }
            }
            if (isCorrect) {
                removedCards += carouselItems.filter { it.id == wordId }
                carouselItems = carouselItems.filter { it.id != wordId }
            }
        }
        gridItems = gridItems.map { it.copy(isDragOver = false) }
        carouselItems = carouselItems.map { it.copy(highlighted = false) }
        viewState.showGridItems(gridItems)
        viewState.showCarouselItems(carouselItems)
        // Checked after every drop, cancels included. With no cells at all, all() is true and any
        // drop sends the result.
        if (gridItems.all { it.correctlyMastered }) sendResult()
    }

    override fun onWordDropped(wordId: String, gridItemId: String) {
        // Uses the same id equality as onDrop to log whether the drop was right. DragDropHelper
        // calls it only for drops that land on a cell.
        eventsLogger.trackEvent(MementoAnalyticsEvent.Game.Matched.WordPlaced(gameId, wordId == gridItemId))
    }

    /**
     * Every word goes to the result, with zero errors when it was placed right the first time.
     */
    private fun sendResult() {
        // Every word of the game gets an entry, defaulting to 0. For example, words a and b, with
        // a dropped wrongly twice, give {a=2, b=0}, which showResult also receives.
        val errorsByWord = HashMap(game.words.associate { it.id to (wordsWithErrors[it.id] ?: 0) })
        // Re-keyed by exercise id. If two words share an exercise, associate keeps the later
        // word's count.
        val errorsByExercise = game.words.associate { it.exerciseId to errorsByWord.getValue(it.id) }
        // Same progress and retry-by-dialog pattern as loading. The interactor marks the game
        // finished before the reward is emitted.
        mementoInteractor.sendGameResult(gameId, errorsByExercise)
            .doOnSubscribe { viewState.toggleProgress(true) }
            .doOnEvent { _, _ -> viewState.toggleProgress(false) }
            .retryWhen { errors ->
                errors.flatMapMaybe { error -> errorDialogControl.showForResult(errorHandler.getMessageByError(error)) }
            }
            .subscribeBy(onError = Timber::e) { reward ->
                viewState.showResult(gameId, reward, errorsByWord)
            }
            .untilDestroy()
    }
}
