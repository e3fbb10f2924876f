/*
 * Runs a compose-phrase exercise whose prompt is text. It injects dependencies, shows the prompt
 * text, and moves a hand animation to the hint view the adapter offers. Hints start on two paths:
 * a timer armed just before the items list first draws, and taps on empty space or on the list.
 * Each hint animation's end callback restarts or reschedules hintTimer. No hint is shown once the
 * exercise is completed.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePhraseByTextExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeTypeExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeHintData
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView

open class ComposeByTextExerciseFragment : ComposeByTypeFragment<ComposePhraseByTextExercise>() {

    override val layout: Int = R.layout.compose_phrase_by_text_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host activity must be a MainActivity, or this cast throws. Injection runs before
        // super.onCreate, so injected members are set before any inherited onCreate code runs.
        DaggerCoursesComponent.factory().create(
            (requireActivity() as MainActivity).uiComponent,
            KidsApp.appComponent,
            KidsApp.appComponent,
            KidsApp.appComponent
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override val content: ContentItem?
        get() = exercise?.content

    override fun showHint(cords: Point) {
        requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(
            ComposeHintData(cords) {
                // Once the animation ends, the timer starts a new task and interval.
                hintTimer.startNewTaskAndInterval()
            }
        )
    }

    override fun hideHint(animationInterval: () -> Unit) {
        requireView().findViewById<HintHandView>(R.id.hint_hand).hideOnComposeLesson {
            animationInterval.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.compose_translation_text_view).text = exercise?.text
        // Runs once, just before the list first draws, so its item views are laid out when the
        // hint view is requested.
        OneShotPreDrawListener.add(requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view), Runnable {
            // Without a compose model, the hint timer is never started.
            composeModel ?: return@Runnable
            hintTimer.startTimerWithInterval {
                if (exercise!!.isCompleted) return@startTimerWithInterval
                // If the adapter has no hint view, this tick shows nothing.
                adapter.getHintView()?.let { hintView ->
                    requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(
                        ComposeHintData(hintView) {
                            hintTimer.intervalAfterAnimation()
                        }
                    )
                }
            }
        })
        showHintIfClickOnEmptyPlace()
    }

    private fun showHintClickCounter() {
        if (exercise!!.isCompleted) return
        val hintHand = requireView().findViewById<HintHandView>(R.id.hint_hand)
        // The result depends on the tap counter and on whether the hand animation is already
        // playing.
        val emotionShouldShow = explainTouchCounter.showHintIfCounterMax(hintHand.isPlaying)
        adapter.getHintView()?.let { hintView ->
            hintHand.hintAction(
                ComposeHintData(hintView, emotionShouldShow, {
                    hintTimer.startNewTaskAndInterval()
                })
            )
        }
    }

    private fun showHintIfClickOnEmptyPlace() {
        requireView().findViewById<LinearLayout>(R.id.root_layout).setOnClickListener { showHintClickCounter() }
        requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showHintClickCounter()
            }
            false
        }
    }

    companion object {
        fun newInstance(exercise: ComposeTypeExercise) = ComposeByTextExerciseFragment().apply {
            // The exercise is stored under the same arguments key that
            // BaseExerciseFragment.onCreate reads.
            arguments = BaseExerciseFragment.getArguments(exercise)
        }
    }

}
