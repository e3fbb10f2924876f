/*
 * Drives one lesson as a cursor over a SectionContainer. getLessonWithExercises loads the
 * exercises, groups them into sections and picks the first playable item. goToNextItem then walks
 * the exercises inside an exercise section and moves to the next section when they run out. Most
 * moves write the current section, the container and the progress through the repository, so
 * restoreSections can rebuild the same position later. Output goes to an optional callback. When
 * the container has no sections left, finishLesson tallies failures, computes stars, saves
 * progress and reports completion.
 */
package com.alnetor.ewakids.presentation.courses.domain.lessons

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.courses.LessonPhaseVisited
import com.alnetor.analytics_kids.events.courses.LessonViewLoad
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem
import com.alnetor.ewakids.presentation.courses.domain.LessonRepository
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.ExerciseConverter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.SectionConverter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.DialogSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExerciseSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Section
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.SectionContainer
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Upper bound for progress, a fraction in which 1.0 means every counted exercise is done.
 */
private const val PROGRESS_MAX = 1.0

class LessonInteractorImpl(
    private val repository: LessonRepository,
    private val exerciseConverter: ExerciseConverter,
    private val sectionConverter: SectionConverter,
    private val courseProgressRepository: CourseProgressRepository,
    private val eventLogger: EventLogger
) : LessonInteractor {
    /**
     * Set only by createSectionContainer or restoreSections; any navigation call made before one
     * of them throws UninitializedPropertyAccessException.
     */
    private lateinit var container: SectionContainer
    private lateinit var currentSection: Section
    /**
     * progress is the fraction of counted exercises done so far; step is the share one exercise
     * adds, 1 divided by the number of non-explanation exercises.
     */
    private var progress = 0.0
    private var step = 0.0
    private var callBack: LessonInteractor.LessonInteractorCallback? = null
    private var lessonId: String = emptyString()

    /**
     * Returns the field when it is non-blank, otherwise the id last stored with
     * tryWrightCurrentLessonId. In this class the field keeps its initial emptyString() value, so
     * the stored id is what gets read.
     */
    private fun getLessonId(): String {
        return if (lessonId.isBlank()) {
            repository.tryReadCurrentLessonId()
        } else {
            lessonId
        }
    }


    /**
     * Stores the id first so that getLessonId can read it later, then loads on the io scheduler.
     * doOnSuccess builds the container and sends the first item to the callback as a side effect.
     * There is no observeOn here, so those callbacks run on the thread that emits the response.
     * ignoreElement reduces the result to completion or an error.
     */
    override fun getLessonWithExercises(lessonId: String): Completable {
        repository.tryWrightCurrentLessonId(lessonId)
        return repository.getLessonWithExercisesById(lessonId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                createSectionContainer(response.result.lesson.exercises, lessonId)
            }
            .ignoreElement()
    }

    /**
     * Inside an exercise section, hands out the next exercise and persists the moved cursor.
     * Explain and dialog sections are shown whole, so any call made while in one moves on to the
     * next section. next() and the writes both sit inside callBack?.let, so with no callback an
     * exercise section does not advance at all.
     */
    override fun goToNextItem() {
        if (currentSection.type == "exercise") {
            if (currentSection.hasNext()) {
                callBack?.let {
                    it.provideExercise(currentSection.next())
                    repository.tryWrightSection(currentSection)
                    repository.tryWrightContainer(container)
                }
            } else {
                goToNextSection()
            }
        } else {
            goToNextSection()
        }
    }

    /**
     * Jumps to a given exercise. It first saves the current state, then looks for the section that
     * holds the exercise. explainWord and dialog exercises reopen their whole section, matched by
     * section type and by equality in exercises. If no section matches, nothing is sent.
     */
    override fun goToExercise(exercise: Exercise) {
        val sections = container.sections

        repository.tryWrightSection(currentSection)
        repository.tryWrightContainer(container)
        when (exercise.type) {
            "explainWord" -> {
                sections.forEach {
                    if (it.type == "explain" &&
                        it.exercises.contains(exercise)
                    ) {
                        callBack?.provideExplainSection(it as ExplainSection)
                        return
                    }
                }
            }
            "dialog" -> {
                sections.forEach {
                    if (it.type == "dialog" &&
                        it.exercises.contains(exercise)
                    ) {
                        callBack?.provideDialogSection(it as DialogSection)
                        return
                    }
                }
            }
            else -> {
                // Other exercise types are matched by id rather than by equality, and the exercise
                // itself is provided instead of its section.
                sections.forEach {
                    for (item in it.exercises) {
                        if (item.id == exercise.id) {
                            callBack?.provideExercise(exercise)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one step and caps the result at 1.0, so extra calls cannot take the bar past 100. For
     * example, with 4 counted exercises step is 0.25, and a fifth call still reports 100.
     */
    override fun incrementProgress() {
        progress = (progress + step).coerceAtMost(PROGRESS_MAX)
        // roundToInt rounds to the nearest whole percent: 0.75 becomes 75.
        callBack?.provideProgressState((progress * 100).roundToInt())
        repository.tryWrightProgress(progress, step)
    }

    override fun setCallback(callBack: LessonInteractor.LessonInteractorCallback?) {
        this.callBack = callBack
    }

    /**
     * Rebuilds state from the repository's saved copies, each piece only if it is present. A
     * missing piece leaves its field as it was, which for the lateinit fields means still unset.
     * Of the restored section types, only an explain section is sent to the callback again.
     */
    override fun restoreSections() {
        if (repository.tryReadSectionContainerFromFile() != null) {
            container = repository.tryReadSectionContainerFromFile()!!
        }
        if (repository.tryReadSectionFromFile() != null) {
            currentSection = repository.tryReadSectionFromFile()!!
            if (currentSection is ExplainSection) {
                callBack?.provideExplainSection(currentSection as ExplainSection)
            }
        }
        if (repository.tryReadProgress() != null) {
            val pair = repository.tryReadProgress()
            progress = pair!!.first
            step = pair.second
        }
    }

    override fun removeSectionState() {
        repository.removeState()
    }

    /**
     * Only exercise sections track a last exercise; explain and dialog sections answer false.
     */
    override fun isLastExerciseInSection(): Boolean {
        return when (currentSection) {
            is ExerciseSection -> (currentSection as ExerciseSection).isLastExerciseInSection()
            else -> false
        }
    }

    /**
     * Ids other than the current exercise's are ignored, so a late answer for an earlier exercise
     * changes nothing. Unlike a failure, a completion is not written to the repository here.
     */
    override fun notifyExerciseComplete(id: String) {
        if (currentSection.currentExercise.id == id) {
            currentSection.currentExercise.complete()
        }
    }

    /**
     * Records the mistake on the section's current exercise and on the container's current
     * exercise, then persists both so the count survives a restore. finishLesson reads failsCount
     * from the container's sections.
     */
    override fun notifyExerciseFailed(id: String) {
        if (currentSection.currentExercise.id == id) {
            currentSection.currentExercise.onIncorrectAnswerChosen()
            container.getCurrentExerciseInSection().onIncorrectAnswerChosen()
            repository.tryWrightSection(currentSection)
            repository.tryWrightContainer(container)
        }
    }

    /**
     * Advances the container and shows the new section. A section with nothing left recurses to
     * the one after it, so empty sections are skipped. Each of the three known branches logs
     * LessonPhaseVisited, the skipped sections included, so one call can log several events. An
     * unknown type starts over through defineStartingExercise, which calls container.next() again.
     * When no section is left, the lesson finishes.
     */
    private fun goToNextSection() {
        if (container.hasNext()) {
            currentSection = container.next()

            repository.tryWrightSection(currentSection)
            repository.tryWrightContainer(container)

            when (currentSection.type) {
                "explain" -> {
                    if (currentSection.hasNext()) {
                        callBack?.provideExplainSection(currentSection as ExplainSection)
                    } else {
                        goToNextSection()
                    }
                    eventLogger.trackEvent(LessonPhaseVisited(getLessonId()))
                }

                "exercise" -> {
                    if (currentSection.hasNext()) {
                        callBack?.provideExercise(currentSection.next())
                        repository.tryWrightSection(currentSection)
                        repository.tryWrightContainer(container)
                    } else {
                        goToNextSection()
                    }
                    eventLogger.trackEvent(LessonPhaseVisited(getLessonId()))
                }

                "dialog" -> {
                    if (currentSection.hasNext()) {
                        callBack?.provideDialogSection(currentSection as DialogSection)
                    } else {
                        goToNextSection()
                    }
                    eventLogger.trackEvent(LessonPhaseVisited(getLessonId()))
                }

                else -> {
                    Timber.e("LessonInteractorImpl, goToNextSection. Unknown type ${currentSection.type}")
                    defineStartingExercise(getLessonId())
                }
            }
        } else {
            finishLesson()
        }
    }

    /**
     * Maps each exercise id from every non-explain section to its failsCount; a repeated id
     * overwrites the earlier count.
     */
    private fun finishLesson() {
        val exercisesAnswers = HashMap<String, Int>()
        container.sections.forEach { section ->
            if (section.type != "explain") {
                section.exercises.forEach { exercise ->
                    exercisesAnswers[exercise.id!!] = exercise.failsCount
                }
            }
        }
        // Exercises answered with at least one mistake
        val successAnswers = exercisesAnswers
            .filter { exercise -> exercise.value > 0 }
            .size
        // The correct count is the total minus the exercises with mistakes: 5 exercises, 2 of them
        // failed, gives CompleteExerciseModel(id, 3, 5).
        val completeModel =
            CompleteExerciseModel(getLessonId(), exercisesAnswers.size - successAnswers, exercisesAnswers.size)
        // completeLesson has to succeed before stars are computed. computeLessonStarsProgress also
        // overwrites the progress field, which saveCurrentProgress then stores. The callback runs
        // only after that save.
        repository.completeLesson(exercisesAnswers)
            .andThen(Single.fromCallable { computeLessonStarsProgress(exercisesAnswers) })
            .flatMapCompletable { stars ->
                saveCurrentProgress()
                    .doOnComplete {
                        callBack?.sendCompleteEvent(completeModel.lessonId, stars.toString())
                        callBack?.lessonCompleted(stars, completeModel)
                    }
            }
            .doOnError { Timber.e(it) }
            // Retries whenever the callback's error prompt emits a result
            .retryWhen { error ->
                when (val callback = callBack) {
                    // With no callback, the empty Flowable ends the retry handler and the chain
                    // completes without reporting anything. With a callback, each error goes to
                    // showErrorForResult: an emitted value retries from completeLesson, and an
                    // empty result triggers no retry. If the prompt itself fails, onError still
                    // reports completion with locally computed stars, but it sends no completion
                    // event and saves no progress.
                    null -> Flowable.empty<Any>()
                    else -> error.flatMapMaybe(callback::showErrorForResult)
                }
            }
            .subscribeBy(
                onError = {
                    val stars = computeLessonStarsProgress(exercisesAnswers)
                    callBack?.lessonCompleted(stars, completeModel)
                }
            )
    }

    /**
     * Stars come from the share of exercises without mistakes: 4 exercises with 1 failed gives 1 -
     * 1/4 = 0.75, which LessonProgress.progressToStars converts. The progress field is overwritten
     * as a side effect. An empty map gives 0/0, which is NaN.
     */
    private fun computeLessonStarsProgress(exercises: Map<String, Int>): Int {
        progress = calculateProgress(
            exercises.count { it.value > 0 },
            exercises.size
        ).toDouble()
        return LessonProgress.progressToStars(progress.toFloat())
    }

    /**
     * Reads the stored progress for this lesson and writes back a copy that carries the computed
     * progress and container.currentPosition. Results are observed on the main thread, so
     * finishLesson's callbacks run there.
     */
    internal fun saveCurrentProgress(): Completable {
        return courseProgressRepository.getLessonProgress(getLessonId())
            .flatMapCompletable { lessonProgress ->
                courseProgressRepository.updateLessonProgress(
                    lessonProgress.copy(
                        lessonProgress.id,
                        lessonProgress.courseId,
                        progress.toFloat(),
                        container.currentPosition,
                        lessonProgress.isFree
                    )
                )
            }
            .onErrorResumeNext {
                // Any read or write error is logged and swallowed, so lesson completion still goes
                // ahead.
                Timber.e(it)
                Completable.complete()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Exercise items are first converted to exercises, then grouped into sections. The container
     * is persisted before anything reads it.
     */
    private fun createSectionContainer(exercises: List<ExerciseItem>, lessonId: String) {
        val sections = sectionConverter.convert(
            exerciseConverter.convert(
                exercises
            )
        )
        container = SectionContainer(sections)
        repository.tryWrightContainer(container)
        // For example, 4 counted exercises give a step of 0.25. If there are none, 1.0 divided by
        // zero gives Infinity, and incrementProgress then caps at 1.0.
        step = 1.0 / container.exerciseCountWithoutExplanation

        // Progress restarts at zero and is persisted before the first item is chosen.
        progress = 0.0
        repository.tryWrightProgress(progress, step)
        defineStartingExercise(lessonId)
    }

    /**
     * Takes the next section, persists it and shows it, recursing to skip empty sections and
     * unknown types. Each recursion logs LessonViewLoad again.
     */
    private fun defineStartingExercise(lessonId: String) {
        eventLogger.trackEvent(LessonViewLoad(lessonId))
        currentSection = container.next()

        repository.tryWrightSection(currentSection)
        repository.tryWrightContainer(container)

        // Goes on only if the container still has a section after the one just taken and
        // sectionsHaveExercises holds; otherwise the callback gets finishWithError.
        if (container.hasNext() && container.sectionsHaveExercises()) {
            when (currentSection.type) {
                "explain" -> {
                    eventLogger.trackEvent(LessonPhaseVisited(lessonId))
                    if (currentSection.hasNext()) {
                        callBack?.provideExplainSection(currentSection as ExplainSection)
                        repository.tryWrightSection(currentSection)
                    } else {
                        defineStartingExercise(lessonId)
                    }
                }

                "exercise" -> {
                    eventLogger.trackEvent(LessonPhaseVisited(lessonId))
                    if (currentSection.hasNext()) {
                        callBack?.provideExercise(currentSection.next())
                        repository.tryWrightSection(currentSection)
                    } else {
                        defineStartingExercise(lessonId)
                    }
                }

                "dialog" -> {
                    eventLogger.trackEvent(LessonPhaseVisited(lessonId))
                    if (currentSection.hasNext()) {
                        callBack?.provideDialogSection(currentSection as DialogSection)
                    } else {
                        defineStartingExercise(lessonId)
                    }
                }

                else -> {
                    Timber.e(
                        "LessonInteractorImpl, defineStartingExercise. Unknown type %s",
                        currentSection.type
                    )
                    defineStartingExercise(lessonId)
                }
            }
        } else {
            callBack?.finishWithError()
        }
    }

    /**
     * Share of exercises without mistakes: 2 of 8 with errors gives 1 - 0.25 = 0.75.
     */
    private fun calculateProgress(withErrors: Int, total: Int): Float = 1F - (withErrors.toFloat() / total)
}
