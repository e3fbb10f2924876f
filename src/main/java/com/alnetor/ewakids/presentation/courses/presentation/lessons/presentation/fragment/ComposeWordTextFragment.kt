/*
 * Shows a compose-word exercise in which the child assembles a word from letters beneath a
 * translation text. Dependencies are injected before the base class's onCreate runs. When the view
 * is created, the letters and the result view are filled from mComplexModel. A repeating hintTimer
 * then moves the hint_hand over the next letter view. After each hint animation ends, the timer is
 * rescheduled.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeHintData
import com.alnetor.ewakids.utils.UiUtils
import kotlinx.android.synthetic.main.compose_word_complex_exercise_fragment.*

class ComposeWordTextFragment : ComposeWordTypeExerciseFragment<ComposeWordComplexExercise>() {

    override val layout: Int
        get() = R.layout.compose_word_complex_exercise_fragment

    override fun getText() = "{word}"

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        DaggerCoursesComponent.factory()
            .create(
                (requireActivity() as MainActivity).uiComponent,
                appComponent,
                appComponent,
                appComponent
            ).inject(this)
        // Injection comes first so the injected members are already set when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun getContent(): ContentItem? {
        return exercise?.content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compose_translation_text_view.text = exercise?.content?.text
        // The !! requires mComplexModel to be set before the view is created; each letter tap is
        // routed to onLetterClick.
        compose_words.setLetters(mComplexModel!!, ::onLetterClick)
        showGuessTextView()

        // doOnPreDraw waits until compose_words has been laid out, so the hint view's screen point
        // from UiUtils.getViewPoint reflects real positions.
        compose_words.doOnPreDraw {
            mComplexModel?.let { model ->
                hintTimer.startTimerWithInterval {
                    // The timer keeps firing after completion, so each tick rechecks isCompleted
                    // and skips the hint once the exercise is done.
                    if (!exercise!!.isCompleted)
                        compose_words.getHintView(model)
                            ?.let { hintView ->
                                hint_hand.hintAction(ComposeHintData(UiUtils.getViewPoint(hintView)) {
                                    hintTimer.intervalAfterAnimation()
                                })
                            }
                }
            }

        }
    }

    // Unlike hideHint, this starts a new timer task once the hand animation finishes, not just the
    // next interval.
    override fun showHint(cords: Point) {
        hint_hand.hintAction(ComposeHintData(cords) {
            hintTimer.startNewTaskAndInterval()
        })
    }

    override fun hideHint() {
        hint_hand.hideOnComposeLesson {
            hintTimer.intervalAfterAnimation()
        }
    }


    private fun showGuessTextView() {
        compose_letters_result.setResultView(mComplexModel?.showingText!!)
    }

    private fun showHintIfClickOnEmptyPlace() {
        root_view.setOnClickListener {
            if (!exercise!!.isCompleted) {
                // The counter result depends on whether the hand is already animating, and it is
                // handed to the hint data below.
                val counterResult =
                    explainTouchCounter.showHintIfCounterMax(hint_hand.isPlaying)

                mComplexModel?.let { model ->
                    compose_words.getHintView(model)?.let { hintView ->
                        hint_hand.hintAction(ComposeHintData(UiUtils.getViewPoint(hintView), counterResult) {
                            hintTimer.startNewTaskAndInterval()
                        })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The exercise travels in the fragment arguments, so it is available again when the
         * fragment is recreated.
         */
        fun newInstance(exercise: ComposeWordComplexExercise) =
            ComposeWordTextFragment().apply {
                arguments = getArguments(exercise)
            }
    }
}
