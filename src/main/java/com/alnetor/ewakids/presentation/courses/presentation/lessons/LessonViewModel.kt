/*
 * Connects the lesson screen to LessonInteractor. The screen calls methods such as
 * getLessonWithExercises, goToNextItem or notifyExerciseComplete. The interactor answers through
 * the callback methods, which post into four LiveData streams: sections, exercises, progress and
 * lesson result. Loading runs as one Rx chain on the io scheduler, held in a CompositeDisposable.
 * Its failures become either a network error state or a generic section error state. Analytics
 * events for visits, answers, load errors and result sends go through EventLogger, picked by
 * exercise type strings.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.courses.LessonResultsSendError
import com.alnetor.analytics_kids.events.courses.LessonResultsSent
import com.alnetor.analytics_kids.events.courses.LessonViewLoadError
import com.alnetor.analytics_kids.events.courses.LessonViewVisited
import com.alnetor.analytics_kids.events.courses.SelectLettersByTextExercise
import com.alnetor.analytics_kids.events.courses.SelectLettersByTextExerciseRightAnswer
import com.alnetor.analytics_kids.events.courses.SelectLettersWithVideoBySentence
import com.alnetor.analytics_kids.events.courses.SelectLettersWithVideoBySentenceRightAnswer
import com.alnetor.analytics_kids.events.courses.SelectLettersWithVideoBySentenceWrongAnswer
import com.alnetor.analytics_kids.events.courses.SelectLettersWrongAnswer
import com.alnetor.analytics_kids.events.courses.SelectSentence
import com.alnetor.analytics_kids.events.courses.SelectSentenceRightAnswer
import com.alnetor.analytics_kids.events.courses.SelectSentenceWithVideo
import com.alnetor.analytics_kids.events.courses.SelectSentenceWithVideoRightAnswer
import com.alnetor.analytics_kids.events.courses.SelectSentenceWithVideoWrongAnswer
import com.alnetor.analytics_kids.events.courses.SelectSentenceWrongAnswer
import com.alnetor.analytics_kids.events.courses.SwapLetters
import com.alnetor.analytics_kids.events.courses.SwapLettersRightAnswer
import com.alnetor.analytics_kids.events.courses.SwapLettersWithVideo
import com.alnetor.analytics_kids.events.courses.SwapLettersWithVideoRightAnswer
import com.alnetor.analytics_kids.events.courses.SwipeLettersExercise
import com.alnetor.analytics_kids.events.courses.SwipeLettersExerciseRightAnswer
import com.alnetor.analytics_kids.events.courses.SwipeLettersExerciseWrongAnswer
import com.alnetor.analytics_kids.events.courses.SwipeLettersWithVideoAnswerBySentence
import com.alnetor.analytics_kids.events.courses.SwipeLettersWithVideoAnswerBySentenceRightAnswer
import com.alnetor.analytics_kids.events.courses.SwipeLettersWithVideoAnswerWrongAnswer
import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.domain.lessons.LessonInteractor
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordType
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.DialogSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.ExerciseViewStare
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonLoading
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonNetworkError
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonResultViewState
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonSectionError
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.ProgressViewState
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts both as the ViewModel the screen observes and as the interactor's callback. Results
 * therefore come back as method calls, not as return values.
 */
class LessonViewModel @Inject constructor(
    private val lessonInteractor: LessonInteractor,
    private val l10nResourcesProvider: L10nResourcesProvider,
    private val errorHandler: ErrorHandler,
    private val eventLogger: EventLogger
) : ViewModel(), LessonInteractor.LessonInteractorCallback {

    /**
     * Shared by loading, explain section, section error and network error states, so observers see
     * only whichever of these was posted last.
     */
    private val lessonSectionsViewState = MutableLiveData<LessonModel>()
    private val exerciseViewState = MutableLiveData<ExerciseViewStare>()
    private val progressViewState = MutableLiveData<ProgressViewState>()
    private val lessonResultState = MutableLiveData<LessonResultViewState>()
    /**
     * Holds the lesson load subscription, so clearing the ViewModel stops that chain.
     */
    private val disposable = CompositeDisposable()

    init {
        // Registering in init means the interactor can reach this instance from the moment it
        // exists. Every provide* and lessonCompleted call depends on this.
        lessonInteractor.setCallback(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, a CompositeDisposable disposes anything added later at once. A load
        // started after clearing therefore never runs.
        disposable.dispose()
    }

    override fun provideDialogSection(section: DialogSection) {

    }

    override fun provideExplainSection(section: ExplainSection) {
        // postValue lets the interactor call from any thread. If several values are posted before
        // the main thread runs, observers get only the last one.
        lessonSectionsViewState.postValue(LessonSection(section))
    }

    override fun provideExercise(exercise: Exercise) {
        // Exercises use their own stream, so a new exercise does not replace the section state.
        exerciseViewState.postValue(ExerciseViewStare.success(exercise))
    }

    override fun finishWithError() {
        // The same localized server error text is used whatever the cause, because this callback
        // gets no error details.
        val errorMessage =
            l10nResourcesProvider.getString(R.string.server_error_503)
        lessonSectionsViewState.postValue(LessonSectionError(errorMessage))
    }

    override fun provideProgressState(progress: Int) {
        // Progress arrives as a whole number and is widened for the view state, so 3 becomes 3.0.
        progressViewState.postValue(
            ProgressViewState.success(
                progress.toDouble()
            )
        )
    }

    override fun lessonCompleted(
        starsEarned: Int,
        completeExerciseModel: CompleteExerciseModel
    ) {
        // Stars and the completion model go out together in one success state.
        lessonResultState.postValue(
            LessonResultViewState.success(
                starsEarned,
                completeExerciseModel
            )
        )
    }

    /**
     * Only records analytics; the stars count already arrives as a string.
     */
    override fun sendCompleteEvent(lessonId: String, starsEarned: String) {
        sendLessonResultsSentEvent(lessonId, starsEarned)
    }

    /**
     * Posts the error state first, then logs and tracks the error. Returning Maybe.error with the
     * same throwable means the caller's chain still ends in error and does not complete empty.
     */
    override fun showErrorForResult(e: Throwable): Maybe<Any> {
        lessonResultState.postValue(LessonResultViewState.error())
        if (e != null) {
            Timber.e(e)
            sendLessonResultsSendErrorEvent(e)
        }
        return Maybe.error(e)
    }

    /**
     * These methods pass straight through to the interactor. Their effects reach the view later,
     * through the callbacks above.
     */
    fun incrementProgress() {
        lessonInteractor.incrementProgress()
    }

    fun goToNextItem() {
        lessonInteractor.goToNextItem()
    }

    fun notifyExerciseComplete(id: String) {
        lessonInteractor.notifyExerciseComplete(id)
    }


    fun notifyExerciseFailed(exerciseId: String) {
        lessonInteractor.notifyExerciseFailed(exerciseId)
    }

    fun getLessonWithExercises(
        lessonId: String
    ) {
        // Posting loading first lets the screen show a spinner. If an error is posted before the
        // main thread runs, the loading value may never be delivered.
        lessonSectionsViewState.postValue(LessonLoading)
        // Only errors are handled here. Lesson content reaches the view through the interactor
        // callbacks, so items this chain emits are not used.
        disposable.add(lessonInteractor
            .getLessonWithExercises(lessonId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { error ->
                Timber.e(error)
                handleSectionError(error)
            })
        )
    }

    /**
     * Returns the section stream, which carries loading and error states as well as explain
     * sections.
     */
    fun explainViewStare(): MutableLiveData<LessonModel> {
        return lessonSectionsViewState
    }


    fun exerciseViewStare(): MutableLiveData<ExerciseViewStare> {
        return exerciseViewState
    }

    fun progressViewState(): MutableLiveData<ProgressViewState> {
        return progressViewState
    }

    fun lessonResultViewState(): MutableLiveData<LessonResultViewState> {
        return lessonResultState
    }

    fun restoreSection() {
        lessonInteractor.restoreSections()
    }

    fun removeState() {
        lessonInteractor.removeSectionState()
    }

    /**
     * The answer comes synchronously from the interactor's current position in the lesson.
     */
    fun isExerciseLastInSection(): Boolean {
        return lessonInteractor.isLastExerciseInSection()
    }

    /**
     * Maps an exercise type string to its visit event. Letter exercises match the name of a
     * ComposeWordType entry, and phrase exercises match two literal strings. A string with no
     * branch sends nothing.
     */
    fun sendVisitedEvent(composeWordType: String) {
        when (composeWordType) {
            ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SelectLettersWithVideoBySentence())
            }
            ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name -> {
                eventLogger.trackEvent((SelectLettersByTextExercise()))
            }

            ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SwipeLettersExercise())
            }
            ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SwipeLettersWithVideoAnswerBySentence())
            }
            ComposeWordType.COMPOSE_WORD_SWAP_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SwapLetters())
            }
            ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SwapLettersWithVideo())
            }

            "composePhraseByVideo" -> {
                eventLogger.trackEvent(SelectSentenceWithVideo())
            }

            "composePhraseByText" -> {
                eventLogger.trackEvent(SelectSentence())
            }
        }
    }

    /**
     * Same matching as sendVisitedEvent, but for wrong answers. Only the types with a branch here
     * log an event.
     */
    fun sendWrongAnswerEvent(composeWordType: String) {
        when (composeWordType) {
            ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SelectLettersWithVideoBySentenceWrongAnswer())
            }
            ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SelectLettersWrongAnswer())
            }

            ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SwipeLettersExerciseWrongAnswer())
            }
            ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SwipeLettersWithVideoAnswerWrongAnswer())
            }
            "composePhraseByVideo" -> {
                eventLogger.trackEvent(SelectSentenceWithVideoWrongAnswer())
            }

            "composePhraseByText" -> {
                eventLogger.trackEvent(SelectSentenceWrongAnswer())
            }
        }
    }

    /**
     * Right answer events cover all eight type strings that sendVisitedEvent handles.
     */
    fun sendRightAnswerEvent(composeWordType: String) {

        when (composeWordType) {
            ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SelectLettersWithVideoBySentenceRightAnswer())
            }
            ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SelectLettersByTextExerciseRightAnswer())
            }
            ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SwipeLettersExerciseRightAnswer())
            }
            ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SwipeLettersWithVideoAnswerBySentenceRightAnswer())
            }

            ComposeWordType.COMPOSE_WORD_SWAP_TEXT_TYPE.name -> {
                eventLogger.trackEvent(SwapLettersRightAnswer())
            }
            ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name -> {
                eventLogger.trackEvent(SwapLettersWithVideoRightAnswer())
            }

            "composePhraseByVideo" -> {
                eventLogger.trackEvent(SelectSentenceWithVideoRightAnswer())
            }

            "composePhraseByText" -> {
                eventLogger.trackEvent(SelectSentenceRightAnswer())
            }
        }
    }

    /**
     * errorCode is null when the failure carried no API code.
     */
    private fun sendLessonViewLoadError(errorCode: String?, errorMessage: String?) {
        eventLogger.trackEvent(LessonViewLoadError(errorCode, errorMessage))
    }

    private fun handleSectionError(error: Throwable) {
        Timber.e(error)
        // API failures keep their server code, turned into a string, for both the view state and
        // the analytics event.
        if (error is NetworkException.ApiNetworkException) {
            lessonSectionsViewState.postValue(
                LessonNetworkError(
                    error.code.toString(),
                    error.message
                )
            )
            sendLessonViewLoadError(error.code.toString(), error.message)
        } else {
            // Other failures get a readable message from ErrorHandler and a null code in
            // analytics.
            val messageByError = errorHandler.getMessageByError(error)
            lessonSectionsViewState.postValue(LessonSectionError(messageByError))
            sendLessonViewLoadError(null, messageByError)
        }
    }

    private fun sendLessonResultsSentEvent(lessonId: String, starsEarned: String) {
        eventLogger.trackEvent(LessonResultsSent(lessonId, starsEarned))
    }

    private fun sendLessonResultsSendErrorEvent(error: Throwable) {
        // The pair's second value is sent as the code and its first as the message, the same
        // code-then-message order LessonViewLoadError uses.
        val messageByError = errorHandler.getMessageAndCodeByError(error)
        eventLogger.trackEvent(
            LessonResultsSendError(
                messageByError.second.toString(),
                messageByError.first
            )
        )
    }

    /**
     * Tracks a visit to the lesson screen as a whole, separate from the per-exercise visits in
     * sendVisitedEvent.
     */
    fun sendLessonVisitedEvent() {
        eventLogger.trackEvent(LessonViewVisited())
    }
}
