/*
 * Drives the lesson result screen. Each public method starts an Rx chain that loads the lesson's
 * progress and then its course's progress, and reports the outcome by posting a ResultLessonState
 * to resultState; errors are turned into LessonError through ErrorHandler. The two next-lesson
 * flows share getNextLessonId, which emits nothing when the following lesson is locked, and
 * setActiveLesson, which stores the new active lesson and reloads the course. All subscriptions
 * join one CompositeDisposable that onCleared disposes. Analytics events are logged for the visit
 * and for taps.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.courses.LessonResultsBackTapped
import com.alnetor.analytics_kids.events.courses.LessonResultsLearnTapped
import com.alnetor.analytics_kids.events.courses.LessonResultsVisited
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import com.alnetor.ewakids.rate.RateAppStore
import com.alnetor.ewakids.utils.viewModel.SingleLiveEvent
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class LessonResultViewModel @Inject constructor(
    internal val repository: CourseProgressRepository,
    private val errorHandler: ErrorHandler,
    private val userCenter: UserCenter,
    private val eventLogger: EventLogger,
    private val userInteractor: UserInteractor,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val rateAppStore: RateAppStore,
) : ViewModel() {

    /**
     * Collects every subscription so that chains still pending when the ViewModel is cleared are
     * cancelled together.
     */
    private val disposable = CompositeDisposable()
    val resultState = SingleLiveEvent<ResultLessonState>()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun configurateViewScreen(lessonId: String) {
        eventLogger.trackEvent(LessonResultsVisited(lessonId))
        repository.getLessonProgress(lessonId)
            .flatMap {
                repository.getCourseProgressById(it.courseId)
            }.subscribe(
                { progress ->
                    val idx = progress.lastActiveLessonIndex
                    // With 5 lessons, an index of 4 gives true and 3 gives false; a null index
                    // always gives false.
                    val isLastPassedLesson =
                        idx != null && idx == progress.lessons.size - 1
                    this.resultState.postValue(ShowResult(isLastPassedLesson))
                },
                {
                    this.resultState.postValue(
                        LessonError(errorHandler.getMessageByError(it))
                    )
                    Timber.e(it)
                }
            )
            .addTo(disposable)

    }

    fun routeToNextLessonOrSale(lessonId: String) {
        // On Maybe, doOnComplete fires only on empty completion, so a locked next lesson posts
        // NextLessonEmpty and the success callback is skipped. Otherwise the next lesson is made
        // active and its id is posted.
        getNextLessonId(lessonId)
            .doOnComplete { resultState.postValue(NextLessonEmpty) }
            .flatMapSingleElement { nextLessonId ->
                repository.getLessonProgress(nextLessonId)
                    .flatMap { repository.getCourseProgressById(it.courseId) }
                    .flatMap {
                        // The course is reloaded through the next lesson's own progress, and its
                        // id is the one whose active lesson is set.
                        setActiveLesson(it, nextLessonId)
                            .flatMap { Single.just(nextLessonId) }
                    }
            }
            .subscribe(
                {
                    resultState.postValue(NextLessonViewState(it))
                },
                {
                    Timber.e(it)
                    resultState.postValue(LessonError(errorHandler.getMessageByError(it)))
                }
            )
            .addTo(disposable)
    }

    /**
     * Runs the same chain as routeToNextLessonOrSale, but success posts CloseResult instead of the
     * lesson id, and errors are not logged.
     */
    fun setNextActiveLessonIfCloseResult(lessonId: String) {
        getNextLessonId(lessonId)
            .doOnComplete { resultState.postValue(NextLessonEmpty) }
            .flatMapSingleElement { nextLessonId ->
                repository.getLessonProgress(nextLessonId)
                    .flatMap { repository.getCourseProgressById(it.courseId) }
                    .flatMap {
                        setActiveLesson(it, nextLessonId)
                            .flatMap { Single.just(nextLessonId) }
                    }
            }
            .subscribe(
                {
                    resultState.postValue(CloseResult)
                },
                {
                    resultState.postValue(LessonError(errorHandler.getMessageByError(it)))
                }
            )
            .addTo(disposable)
    }

    fun toSaleScreen() {
        // The sale state carries the name of the subscription style that remote config gives for
        // the user's language code.
        userInteractor.getUser()
            .map { user ->
                remoteConfigUseCase.config()
                    .getSubscriptionParamsByLangCode(user.languageCode)
                    .style.name
            }
            .map(::SaleScreenState)
            .subscribe({ resultState.postValue(it) }, { Timber.e(it); resultState.postValue(LessonError(errorHandler.getMessageByError(it))) })
            .addTo(disposable)
    }

    fun tryAgainLesson(currentLessonId: String) {
        // Re-opens the current lesson by posting its own id as the next lesson.
        resultState.postValue(NextLessonViewState(currentLessonId))
    }


    fun needShowRate(lessonId: String) {
        repository.getLessonProgress(lessonId)
            .flatMap {
                repository.getCourseProgressById(it.courseId)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progress ->
                    val lastActiveLessonIndex = progress.lastActiveLessonIndex ?: return@subscribe
                    val lessonsNumbersForShowRate =
                        remoteConfigUseCase.config().lessonNumberForShowReview
                    // The configured numbers are compared with index plus one, so index 2 matches
                    // entry 3; a null list counts as no match.
                    val needShowByLesson =
                        lessonsNumbersForShowRate?.contains(lastActiveLessonIndex + 1) ?: false
                    // ShowRate is posted only while rateAppStore.appRate is zero or below and the
                    // lesson number is listed.
                    if (rateAppStore.appRate <= 0 && needShowByLesson) {
                        resultState.postValue(ShowRate)
                    }
                },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposable)
    }


    fun sendLessonResultsBackTappedEvent() {
        eventLogger.trackEvent(LessonResultsBackTapped())
    }

    fun sendLessonResultsLearnTappedEvent() {
        eventLogger.trackEvent(LessonResultsLearnTapped())
    }

    /**
     * Emits empty when isNextLessonAvailable is false, otherwise the id of the lesson after the
     * active one.
     */
    private fun getNextLessonId(lessonId: String): Maybe<String> {
        return repository.getLessonProgress(lessonId)
            .flatMap { repository.getCourseProgressById(it.courseId) }
            .flatMapMaybe { courseProgress ->
                if (isNextLessonAvailable(courseProgress).not()) return@flatMapMaybe Maybe.empty()
                val lastActive = courseProgress.lastActiveLesson
                // indexOf returns -1 for a lesson not in the list, so the lookup below then picks
                // index 0.
                val currentIndex = courseProgress.lessons.indexOf(lastActive)
                // Wraps around to the first lesson when there is no following one
                val nextLesson = courseProgress.lessons.getOrNull(currentIndex + 1)
                    ?: courseProgress.lessons.firstOrNull()
                // With 3 lessons and currentIndex 2, getOrNull(3) is null and the first lesson is
                // chosen; that case passes the availability check only for premium users. An empty
                // lesson list yields emptyString().
                return@flatMapMaybe Maybe.just(nextLesson?.id ?: emptyString())
            }
    }

    /**
     * Turns the Completable from setActiveLessonId into a Single, then re-reads the course so
     * callers see the updated state on the main thread.
     */
    internal fun setActiveLesson(
        courseProgress: CourseProgress,
        nextLessonId: String,
    ) = repository.setActiveLessonId(courseProgress.id, nextLessonId)
        .toSingle { courseProgress }
        .flatMap { repository.getCourseProgressById(it.id).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Open when the following lesson is free or the user is premium. With no active lesson it
     * returns false, even for premium.
     */
    private fun isNextLessonAvailable(courseProgress: CourseProgress): Boolean {
        val lastActive = courseProgress.lastActiveLesson ?: return false
        val currentIndex = courseProgress.lessons.indexOf(lastActive)
        return courseProgress.lessons.getOrNull(currentIndex + 1)?.isFree == true
                || userCenter.getUserSubscription() == SubscriptionType.PREMIUM
    }
}
