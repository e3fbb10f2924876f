/*
 * Runs a word-building exercise in which the child swipes across letter stones arranged in a
 * circle, with the translation text shown above. The stones view reports each swipe step through
 * the StoneCorrectAnswerListener callbacks. The fragment passes each step to mComplexModel and
 * shows the outcome in the ComposeWordByLettersResult view. The hint hand reports its finger path
 * back through SwipeUpdateListener, so the stones view draws the matching lines. A hint timer
 * replays swipe hints until the exercise is completed, and completeExercise clears it. Injection
 * must finish before the base onCreate runs.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.doOnPreDraw

import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.di.CoursesDependencies
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.CircleStonesView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.StoneCorrectAnswerListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SwipeHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SwipeUpdateListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintStones

class ComposeWordSwipeByTextExerciseFragment :
    ComposeWordTypeExerciseFragment<ComposeWordComplexExercise>(),
    StoneCorrectAnswerListener, SwipeUpdateListener {

    override val layout = R.layout.compose_word_swipe_layout

    override fun getText(): String = text

    /**
     * getText returns this "{word}" placeholder until setText replaces it.
     */
    private var text: String = "{word}"

    fun setText(text: String) {
        this.text = text
    }

    override fun getContent(): ContentItem? {
        return exercise?.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        // The host must be a MainActivity whose uiComponent implements CoursesDependencies, and
        // the app component must implement all three provider interfaces; otherwise these casts
        // throw at creation.
        DaggerCoursesComponent
            .factory()
            .create(
                ((requireActivity() as MainActivity).uiComponent as CoursesDependencies),
                appComponent as InterceptorProvider,
                appComponent as RetrofitDependenciesProvider,
                appComponent as CertificatePinnerProvider
            )
            .inject(this)
        // Injection comes first so that injected members are already set when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the exercise content text, or nothing when there is no exercise or no content.
        requireView().findViewById<TextView>(R.id.compose_translation_text_view).text =
            exercise?.content?.text
        showGuessTextView()
        // split("") leaves empty items at both ends
        val availableLettersList =
            mComplexModel?.getRemainingLetters()!!.split("") as ArrayList<String>
        // For example, "cat" splits into "", "c", "a", "t", "", and this leaves c, a, t; any
        // whitespace letters are dropped as well.
        availableLettersList.removeAll(String::isBlank)
        requireView().findViewById<CircleStonesView>(R.id.stonesView)
            .setLettersForStones(availableLettersList)
        requireView().findViewById<CircleStonesView>(R.id.stonesView).listener = this
        requireView().findViewById<HintHandView>(R.id.hint_hand).swipeUpdateListener = this
        // The hint timer starts only once the stones view is about to draw, so getHintStones reads
        // coordinates from the laid-out view.
        requireView().findViewById<CircleStonesView>(R.id.stonesView).doOnPreDraw {
            // Each tick replays a swipe over the hint stones unless the exercise is done; after
            // the animation the interval is rescheduled by intervalAfterAnimation.
            hintTimer.startTimerWithInterval {
                if (!exercise!!.isCompleted) {
                    requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(
                        SwipeHint(
                            requireView().findViewById<CircleStonesView>(R.id.stonesView).getHintStones()
                                .map { it.cords }
                        ) { hintTimer.intervalAfterAnimation() })
                }
            }
        }
    }

    private fun showGuessTextView() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .setResultView(mComplexModel?.showingText!!)
    }

    /**
     * The model records the letter's position first, then the result view highlights that letter.
     */
    override fun checkCurrentLetter(letter: String) {
        mComplexModel?.checkCorrectCharPosition(letter)
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .highlightSolvedLetter(letter)
    }

    /**
     * Only the model's position is reset; the result view is left as it is.
     */
    override fun clearIncompleteAnswer() {
        mComplexModel?.resetCorrectCharPosition()
    }

    override fun clearWrongAnswer() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .fadeLetter()
    }

    /**
     * A missing model counts as a wrong answer, and the correct-variant event is sent only on a
     * true result.
     */
    override fun checkCorrectAnswer(): Boolean {
        return (mComplexModel?.checkStoneAnswer() ?: false).also {
            if (it) sendCorrectVariantChosenEvent()
        }
    }

    /**
     * The model sorts the hint stones in place before their coordinates are taken, so the hand
     * swipes in that order; its completion callback starts a new timer task rather than just the
     * interval.
     */
    override fun showHint(stoneHintData: ArrayList<HintStones>) {
        if (!exercise!!.isCompleted) {
            mComplexModel?.sortSwipePoint(stoneHintData)
            requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(
                SwipeHint(
                    stoneHintData.map { it.cords }
                ) { hintTimer.startNewTaskAndInterval() }
            )
        }
    }

    /**
     * Cancels the pending hint task and stops any swipe hint that is already playing.
     */
    override fun checkHintPlaying() {
        hintTimer.clearTask()
        requireView().findViewById<HintHandView>(R.id.hint_hand).stopSwipeHintIfNeed()
    }

    override fun startNewHint() {
        requireView().findViewById<HintHandView>(R.id.hint_hand).startNewSwipeHint()
    }

    override fun checkWrongAnswer() =
        mComplexModel?.checkWrongAnswer() ?: false

    override fun showCorrectAnswerAnimation() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .showCorrectAnimation()
    }

    override fun showWrongAnswerAnimation() {
        // The wrong choice is reported before the wrong animation plays.
        onIncorrectVariantChosen()
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .showWrongAnimation()
    }

    /**
     * The exercise is marked complete before finishing, so a timer tick that is still pending sees
     * isCompleted and skips the hint; the timer is then cleared.
     */
    override fun completeExercise() {
        exercise?.complete()
        finishExercise()
        hintTimer.clearTask()
    }

    override fun drawLine(x: Float, y: Float, index: Int) {
        requireView().findViewById<CircleStonesView>(R.id.stonesView).drawLine(x, y, index)
    }

    override fun clearLines() {
        requireView().findViewById<CircleStonesView>(R.id.stonesView).clearLines()
    }

    override fun finishNotCollect(letters: List<String>) {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .setCorrectAnswer(letters)
    }

    /**
     * The exercise is completed only when the stones view has set isFinishNotCollect.
     */
    override fun finishIfNeeded() {
        if (requireView().findViewById<CircleStonesView>(R.id.stonesView).isFinishNotCollect) {
            completeExercise()
        }
    }

    /**
     * Makes the compose_variant view visible; the stones view itself is not changed here.
     */
    override fun disableStonesView() {
        requireView().findViewById<View>(R.id.compose_variant).visibility = View.VISIBLE
    }

    override fun showHint(cords: Point) {
        // not implemented
    }

    companion object {
        /**
         * The exercise travels in the fragment arguments rather than through a constructor, so the
         * system can re-create the fragment with its arguments.
         */
        fun newInstance(exercise: ComposeWordComplexExercise): ComposeWordSwipeByTextExerciseFragment {
            val exerciseFragment = ComposeWordSwipeByTextExerciseFragment()
            exerciseFragment.arguments = BaseExerciseFragment.getArguments(exercise)
            return exerciseFragment
        }
    }

}
