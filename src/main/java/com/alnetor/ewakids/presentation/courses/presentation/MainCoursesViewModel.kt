/*
 * Backs the course map. It loads the first course, saves a fresh progress record for it and turns
 * its lessons into list items marked with stars and with the active lesson. Results go out on two
 * SingleLiveEvent streams, one for list states and one for navigation and hint actions. Every
 * getCourses emission refills the lessons field as a side effect. selectLesson and
 * updateLessonProgress do nothing until a load has filled it, while learnButtonPressed fills it
 * through its own getCourses call. All subscriptions go into one CompositeDisposable, which
 * onCleared disposes.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.courses.CourseViewLearnTapped
import com.alnetor.analytics_kids.events.courses.CourseViewLessonIconTapped
import com.alnetor.analytics_kids.events.courses.CourseViewLoadError
import com.alnetor.analytics_kids.events.courses.CourseViewRetryTapped
import com.alnetor.analytics_kids.events.courses.CourseViewVisited
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.remoteconfig.RemoteConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import com.alnetor.ewakids.presentation.courses.domain.CoursesInteractor
import com.alnetor.ewakids.presentation.courses.domain.entity.Course
import com.alnetor.ewakids.presentation.courses.domain.entity.CourseLesson
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.LessonAdapterItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.ShowHintExplainFirstTime
import com.alnetor.ewakids.utils.viewModel.SingleLiveEvent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Default active index for a loaded state: the first lesson.
 */
const val FIRST_COURSE_ITEM = 0

class MainCoursesViewModel
@Inject
constructor(
    private val app: Application,
    private val coursesInteractor: CoursesInteractor,
    private val userCenter: UserCenter,
    private val userInteractor: UserInteractor,
    internal val repository: CourseProgressRepository,
    private val errorHandler: ErrorHandler,
    private val eventLogger: EventLogger,
    private val remoteConfigUseCase: RemoteConfigUseCase,
) : AndroidViewModel(app) {

    // updateLessonProgress reads the current value back to patch stars into an existing loaded
    // state.
    private val courseViewState: SingleLiveEvent<CourseViewState> = SingleLiveEvent()

    internal val lessonViewState: SingleLiveEvent<LessonViewState> = SingleLiveEvent()
    private val disposable = CompositeDisposable()
    // Raw lessons of the last loaded course, in list order; adapter positions and stored indexes
    // point into it.
    internal val lessons = mutableListOf<CourseLesson>()

    fun firstLessonViewState() = courseViewState

    fun lessonViewState() = lessonViewState

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    // Posts each course emission with activeLessonIndex left at its default of 0, unlike
    // updateLessonsView, which uses the stored index. On error, it logs an analytics event before
    // posting the message.
    fun getFirstLesson() {
        courseViewState.value = CourseLoadingState
        disposable.add(getCourses()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                courseViewState.value = CoursesLoadedSuccessState(it)
            }, {
                Timber.e(it)
                sendCourseViewLoadErrorEvent(it)
                courseViewState.value = CoursesErrorState(errorHandler.getMessageByError(it))
            }))
    }

    // After the user arrives, each course emission reads stored progress by the first item's
    // courseId and pairs the items with lastActiveLessonIndex, with null becoming 0.
    // distinctUntilChanged drops a pair that equals the one before it. first() throws on a course
    // with no lessons, and the failure reaches the error state. The loading state is posted from
    // doOnSubscribe, on the subscribing thread.
    fun updateLessonsView() {
        disposable.add(userInteractor
            .getUser()
            .flatMap {
                getCourses().flatMap { lessonItems ->
                    repository.getCourseProgressById(lessonItems.first().courseId)
                        .map { Pair(lessonItems, it.lastActiveLessonIndex) }
                        .toFlowable()
                }
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                courseViewState.value = CourseLoadingState
            }
            .subscribe({ (lessonAdapterItems, lessonNumber) ->
                courseViewState.value = CoursesLoadedSuccessState(
                    lessonAdapterItems,
                    lessonNumber ?: 0
                )
            }, {
                Timber.e(it)
                courseViewState.value = CoursesErrorState(errorHandler.getMessageByError(it))
            }))
    }

    // Does nothing when no lessons are loaded; a position past the end throws
    // IndexOutOfBoundsException. The lesson is stored as active before navigation happens.
    fun selectLesson(lessonPosition: Int) {
        lessons.takeIf { it.isNotEmpty() }?.get(lessonPosition)?.let { lesson ->
            disposable.add(repository
                .setActiveLessonId(lesson.courseId, lesson.lessonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        sendCourseViewLessonIconTappedEvent(lesson.lessonId)
                        lessonViewState.value = LessonSuccessState(lesson)
                        hideHint()
                    },
                    { Timber.e(it) }
                ))
        }
    }

    // Acts only while the first-time flag is set, then clears the flag, so showHintIfNeeded will
    // not post the hint again.
    internal fun hideHint() {
        if (showHintExplainFirstTime.isLessonShowFirstTime()) {
            lessonViewState.value = HideLessonHint
            showHintExplainFirstTime.setLessonShowFirstTime(false)
        }
    }

    // Picks the subscription style for the user's language code from remote config. Errors are
    // only logged, so no navigation happens.
    fun navigateToSales() {
        disposable.add(userInteractor
            .getUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val subscriptionStyle = remoteConfigUseCase.config().getSubscriptionParamsByLangCode(
                    languageCode = it.languageCode
                ).style

                lessonViewState.value = LessonNavigateToSale(subscriptionStyle.name)
            }, {
                Timber.e(it)
            }))
    }

    // Uses the first lesson's courseId as the course id; errors are logged at info level only.
    fun updateLessonProgress() {
        lessons.takeIf { it.isNotEmpty() }?.let {

            val courseId = it[0].courseId
            disposable.add(repository
                .getCourseProgressById(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { item ->
                        // While the map loads, the loaded course brings the stars itself.
                        (courseViewState.value as? CoursesLoadedSuccessState)?.let { updateNumberOfStars(it, item) }
                    },
                    {
                        Timber.i(it)
                    }
                ))
        }
    }

    // Takes only the first course emission, which also refills lessons, and picks the lesson at
    // the stored last active index, or 0 when none is stored. It marks that lesson active, then
    // navigates. The learn-tap event logs on subscribe, and the lesson-icon event logs when
    // activation is subscribed.
    fun learnButtonPressed() {
        disposable.add(getCourses()
            .firstOrError()
            .flatMap { lessonItems ->
                repository.getCourseProgressById(lessonItems.first().courseId)
            }
            .flatMap {
                val lesson = lessons[it.lastActiveLessonIndex ?: 0]
                repository.setActiveLessonId(lesson.courseId, lesson.lessonId)
                    .toSingleDefault(lesson)
                    .doOnSubscribe { sendCourseViewLessonIconTappedEvent(lesson.lessonId) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sendCourseViewLearnTappedEvent() }
            .subscribe(
                { lesson ->
                    lessonViewState.value = LessonSuccessState(lesson)
                    hideHint()
                },
                {
                    Timber.e(it)
                }
            ))
    }

    fun sendCourseVisitedEvent() {
        eventLogger.trackEvent(CourseViewVisited())
    }

    fun sendCourseViewRetryTappedEvent() {
        eventLogger.trackEvent(CourseViewRetryTapped())
    }

    private fun sendCourseViewLearnTappedEvent() {
        eventLogger.trackEvent(CourseViewLearnTapped)
    }

    // Posts ShowLessonHint only when the interactor says so and the local first-time flag is still
    // set.
    fun showHintIfNeeded() {
        disposable.add(coursesInteractor.showHintIfNeeded()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showHint ->
                    if (showHint && showHintExplainFirstTime.isLessonShowFirstTime()) {
                        lessonViewState.value = ShowLessonHint
                    }
                },
                {
                    Timber.e(it)
                }
            ))
    }

    // For each course-list emission, it loads the first course in full, refills lessons and saves
    // a progress record built from that course. It then pairs the course with the stored activated
    // lesson id, or with null when none is stored. All of this runs again on every emission. An
    // empty course list makes it[0] throw, and the failure arrives as an error.
    internal fun getCourses(): Flowable<List<LessonAdapterItem>> {
        return coursesInteractor.getCourses()
            .flatMapSingle { coursesInteractor.loadCourseById(it[0].id) }
            .flatMapSingle { course ->
                fillLessons(course.lessons)

                saveCourse(course)
                    .flatMap { item ->
                        repository
                            .getLessonActivated(course.id)
                            .map { Pair<Course, String?>(item, it) }
                            .toSingle(Pair(item, null))
                    }
            }
            .map { createLessonItems(it) }
    }

    // isUserBlocked comes from the subscription type. A lesson can be activated only if it is free
    // or the user is premium. For example, for a premium user whose stored id matches lesson 3,
    // only item 3 is activated.
    private fun createLessonItems(pair: Pair<Course, String?>): List<LessonAdapterItem> {
        return pair.first.lessons
            .mapIndexed { lessonIndex: Int, courseLesson: CourseLesson ->
                LessonAdapterItem(
                    courseId = pair.first.id,
                    lessonId = courseLesson.lessonId,
                    isFree = courseLesson.isFree,
                    image = courseLesson.image,
                    title = courseLesson.title,
                    isUserBlocked = userCenter.getUserSubscription() == SubscriptionType.BLOCK,
                    starsEarned = courseLesson.startEarned,
                    // without a stored active lesson the first one is active
                    isActivated = if (courseLesson.isFree || userCenter.getUserSubscription() == SubscriptionType.PREMIUM) {
                        pair.second?.equals(courseLesson.lessonId) ?: (lessonIndex == 0)
                    } else {
                        false
                    }
                )
            }
    }

    // Rebuilds the loaded state with stars from stored progress and the stored active index.
    // filterIsInstance keeps only lesson items. Posting a new state makes the fragment run
    // addScroll and scroll again.
    private fun updateNumberOfStars(
        currentViewState: CoursesLoadedSuccessState,
        progress: CourseProgress,
    ) {
        val completedLesson = currentViewState.lessons.filterIsInstance<LessonAdapterItem>()
        val completedLessonUpdated = updateFinishedLessons(completedLesson, progress)
        courseViewState.value = CoursesLoadedSuccessState(
            completedLessonUpdated,
            progress.lastActiveLessonIndex ?: 0
        )
    }

    private fun updateFinishedLessons(
        completedLesson: List<LessonAdapterItem>,
        progress: CourseProgress,
    ): List<LessonAdapterItem> {
        val completedLessonUpdated = mutableListOf<LessonAdapterItem>()
        // Goes on only when there is an item for each stored lesson; otherwise the returned list
        // is empty and the posted state has no lessons. Items are paired by index, and the ids
        // come from progress rather than from the old items.
        if (completedLesson.size >= progress.lessons.size) {
            progress.lessons.mapIndexed { lessonIndex, lessonProgress ->
                val currentLesson = completedLesson[lessonIndex]
                val finishedStars = LessonProgress.progressToStars(lessonProgress.progress)
                completedLessonUpdated.add(
                    LessonAdapterItem(
                        courseId = progress.id,
                        lessonId = lessonProgress.id,
                        isFree = currentLesson.isFree,
                        image = currentLesson.image,
                        title = currentLesson.title,
                        isUserBlocked = currentLesson.isUserBlocked,
                        starsEarned = changeStarsEarned(currentLesson.starsEarned, finishedStars),
                        isActivated = if (lessonProgress.isFree || userCenter.getUserSubscription() == SubscriptionType.PREMIUM) {
                            // Here "active" means matching lastActiveLesson's id, not the stored
                            // index.
                            progress.lastActiveLesson?.id == lessonProgress.id
                        } else {
                            false
                        }
                    )
                )
            }
        }
        return completedLessonUpdated
    }

    // Keeps the higher of the two star counts, so a weaker replay never lowers the stars shown: 3
    // shown and 2 earned stays 3.
    private fun changeStarsEarned(lastStarsEarned: Int, starsReceived: Int): Int {
        return if (lastStarsEarned < starsReceived) {
            starsReceived
        } else {
            lastStarsEarned
        }
    }

    // Replaces the contents in place, keeping the same list instance.
    internal fun fillLessons(list: List<CourseLesson>) {
        lessons.clear()
        lessons.addAll(list)
    }

    // Saves a progress record whose lesson entries come from LessonProgress.fromCourseLesson, then
    // emits the course again once the save completes.
    internal fun saveCourse(course: Course): Single<Course> {
        return repository
            .saveCourseProgress(
                CourseProgress(
                    course.id,
                    null,
                    course.lessons.map(LessonProgress::fromCourseLesson)
                )
            )
            .toSingleDefault(course)
    }

    // The pair's first element is sent as the error domain and its second as the error code.
    private fun sendCourseViewLoadErrorEvent(error: Throwable) {
        val pair = errorHandler.getMessageAndCodeByError(error)
        eventLogger.trackEvent(
            CourseViewLoadError(
                errorCode = pair.second.toString(),
                errorDomain = pair.first
            )
        )
    }

    internal fun sendCourseViewLessonIconTappedEvent(lessonId: String) {
        eventLogger.trackEvent(
            CourseViewLessonIconTapped(lessonId)
        )
    }

    // Created lazily on first use, with the application passed to its constructor.
    private val showHintExplainFirstTime by lazy {
        ShowHintExplainFirstTime(this.app)
    }
}
