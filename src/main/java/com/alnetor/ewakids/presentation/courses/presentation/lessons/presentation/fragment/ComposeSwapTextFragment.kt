/*
 * Runs a word exercise where the learner drags shuffled letters in a RecyclerView to spell the
 * answer, and the word is checked after each swap. onViewCreated builds a SlideRecyclerAdapter
 * from the shuffled letters, attaches an ItemTouchHelper to it, and registers this fragment as the
 * hint hand's UpdateListener, which forwards hand movement to HintSwapView. Every swap goes
 * through onLetterSwipe, which counts swaps; from the tenth swap on, it has the adapter compose
 * the correct word and then checks it. A correct word completes the exercise, freezes the list and
 * calls finishExercise. Hints come from a timer started before the list's first draw and from taps
 * on the root view.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ShowSwapHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SimpleItemTouchHelperCallback
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SlideRecyclerAdapter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.UpdateListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintSwapView

class ComposeSwapTextFragment :
    ComposeWordTypeExerciseFragment<ComposeWordComplexExercise>(),
    UpdateListener {

    override val layout: Int = R.layout.compose_swap_word_exercise_fragment
    /**
     * Counts the swaps reported through onLetterSwipe; nothing in this class resets it.
     */
    private var swapLetterCounter = 0
    override fun getText() = "{word}"

    companion object {
        fun newInstance(exercise: ComposeWordComplexExercise) =
            ComposeSwapTextFragment().apply {
                arguments = BaseExerciseFragment.getArguments(exercise)
            }
    }

    private lateinit var slidingAdapter: SlideRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        // Injection runs before super.onCreate, so injected members are already set when the base
        // onCreate runs.
        DaggerCoursesComponent.factory()
            .create(
                (requireActivity() as MainActivity).uiComponent,
                appComponent,
                appComponent,
                appComponent
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.compose_translation_text_view).text =
            exercise?.text
        // With no model the list is empty, so the adapter shows no letters.
        val shuffledLetters = mComplexModel?.getShuffledLetters() ?: arrayListOf()
        slidingAdapter = SlideRecyclerAdapter(
            shuffledLetters,
            ::onLetterSwipe,
            {
                // The adapter runs this callback; it hides the hand and passes
                // intervalAfterAnimation to hide, which restarts the hint interval.
                requireView().findViewById<HintHandView>(R.id.hint_hand)
                    .hide { hintTimer.intervalAfterAnimation() }
            }
        )
        requireView().findViewById<RecyclerView>(R.id.swapView).apply {
            val callback: ItemTouchHelper.Callback =
                SimpleItemTouchHelperCallback(slidingAdapter) {
                    // Once the exercise is completed, finishing a drag no longer restarts the hint
                    // interval; exercise!! throws if the exercise is null.
                    if (!exercise!!.isCompleted) {
                        hintTimer.intervalAfterAnimation()
                    }
                }
            val touchHelper = ItemTouchHelper(callback)
            slidingAdapter.itemTouchHelper = touchHelper
            touchHelper.attachToRecyclerView(this)
            adapter = slidingAdapter
        }
        // Registering this fragment lets the hand animation call moveHand, releaseHand,
        // hideHintLetter and updateGrowLetter, which all drive HintSwapView.
        requireView().findViewById<HintHandView>(R.id.hint_hand)
            .swapUpdateListener = this
        startTimerHint()
    }

    override fun getContent(): ContentItem? {
        return exercise?.content
    }

    override fun moveHand(x: Float) {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).updateLetterAnimation(x)
    }

    override fun releaseHand() {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).release()
    }

    override fun hideHintLetter() {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).hideHintLetter()
    }

    override fun updateGrowLetter(x: Float) {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).updateGrowLetter(x)
    }

    // After too many swaps the right answer is composed automatically
    private fun onLetterSwipe(word: String) {
        // Swaps one to nine each check the current word; on the tenth swap the counter reaches 10,
        // and that swap and every later one compose the answer instead.
        swapLetterCounter++
        if (swapLetterCounter >= 10) {
            completeExerciseAndFinish()
        } else
            checkAnswer(word)
    }

    private fun completeExerciseAndFinish() {
        // With a null correct word nothing happens; otherwise checkAnswer runs in the adapter's
        // callback, so the automatic answer completes through the same path as a manual one.
        exercise?.correct?.let { correctWord ->
            slidingAdapter.composeRightAnswer(
                correctWord,
                {
                    checkAnswer(correctWord)
                }
            )
        }
    }

    override fun showHint(cords: Point) {}

    fun checkAnswer(word: String) {
        // A false result or a null model leaves the exercise running, and this method gives no
        // feedback for it.
        if (mComplexModel?.checkSwipeAnswer(word) == true) {
            sendCorrectVariantChosenEvent()
            exercise?.complete()
            // Suppressing layout and disabling the list stop further swaps from changing the
            // completed answer.
            requireView().findViewById<RecyclerView>(R.id.swapView).suppressLayout(true)
            requireView().findViewById<RecyclerView>(R.id.swapView).isEnabled = false
            finishExercise()
        }

    }

    private fun startTimerHint() {
        // doOnPreDraw delays the hint timer until the list is about to be drawn for the first
        // time.
        requireView().findViewById<RecyclerView>(R.id.swapView)
            .doOnPreDraw {
                this.showHintByTime()
            }
        // Only taps that reach the root view itself, rather than being handled by a child, count
        // toward the hint.
        requireView().findViewById<FrameLayout>(R.id.root_view)
            .setOnClickListener {
                showHintIfClickEmptySpace()
            }
    }

    private fun showHintIfClickEmptySpace() {
        if (!exercise!!.isCompleted) {
            // The counter receives whether the hand animation is playing, and its result decides
            // whether ShowSwapHint also shows a popup.
            val isShowPopup = explainTouchCounter.showHintIfCounterMax(
                requireView().findViewById<HintHandView>(R.id.hint_hand).isPlaying
            )
            // getHintLetter may return null, and then no hint is shown.
            exercise!!.correct?.let { correctWord -> slidingAdapter.getHintLetter(correctWord) }?.let {
                requireView().findViewById<HintHandView>(R.id.hint_hand)
                    .hintAction(ShowSwapHint(it.startCord,
                        it.endPoint,
                        { viewLeft ->
                            requireView().findViewById<HintSwapView>(R.id.hint_swap_view)
                                .swapHintData = it
                        },
                        {
                            // The first callback hands the hint data to HintSwapView, and this
                            // second one restarts the hint interval after the animation.
                            hintTimer.intervalAfterAnimation()
                        }, isShowPopup))
            }
        }
    }

    fun showHintByTime() {
        exercise?.correct?.let { correctWord ->
            hintTimer.startTimerWithInterval {
                // Completion is checked again on each timer tick, because the timer can fire after
                // the answer has already been accepted.
                if (!exercise!!.isCompleted) {
                    slidingAdapter.getHintLetter(correctWord)?.let {
                        requireView().findViewById<HintHandView>(R.id.hint_hand)
                            .hintAction(ShowSwapHint(it.startCord,
                                it.endPoint,
                                { viewLeft ->
                                    requireView().findViewById<HintSwapView>(R.id.hint_swap_view)
                                        .swapHintData = it
                                },
                                {
                                    hintTimer.intervalAfterAnimation()
                                }))
                    }
                }
            }
        }
    }
}
