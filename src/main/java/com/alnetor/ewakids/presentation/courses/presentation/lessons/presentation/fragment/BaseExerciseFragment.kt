/*
 * Gives exercise screens a shared base. The exercise travels as a Parcelable in the bundle built
 * by getArguments and is read back in onCreate. onCreateView inflates whatever layout the subclass
 * supplies. Progress, completion and event calls go to the parent fragment, which is taken as the
 * ExerciseInteractionListener in onAttach. Subclasses must implement skipExercise and may override
 * the hint and feedback hooks.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExerciseInteractionListener

import java.util.HashMap

abstract class BaseExerciseFragment<E : Exercise> : Fragment() {

    protected var exercise: E? = null

    @get:LayoutRes
    protected abstract val layout: Int

    protected var interactionListener: ExerciseInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no parent fragment the listener stays null, and every forwarding call below does
        // nothing. A parent that is not an ExerciseInteractionListener throws ClassCastException
        // here.
        interactionListener = parentFragment as ExerciseInteractionListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the key written by getArguments. Without arguments, exercise stays null.
            exercise = it.getParcelable(EXTRA_EXERCISE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(layout, container, false)
    }

    protected open fun onHintButtonClicked() {}

    protected fun onHintViewsCreated(view: View) {
        // Uses requireView(), so call this only after onCreateView has returned a view.
        requireView().findViewById<TextView>(R.id.hint_text_view).setOnClickListener {
            onHintButtonClicked()
        }
    }

    protected fun disableClickableViews() {
        // The flag covers the whole activity window, not just this fragment. Nothing in this class
        // clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    protected fun incrementProgress() {
        interactionListener?.incrementProgress()
    }

    protected fun isExerciseLastInSection(): Boolean {
        return interactionListener?.isExerciseLastInSection() ?: false
    }

    protected fun goToNextExercise() {
        // First the listener is told the exercise id is complete, then progress goes up, then it
        // navigates. The completion notice is skipped when exercise is null.
        exercise?.let { interactionListener?.notifyExerciseComplete(it.id) }
        incrementProgress()
        interactionListener?.goToNextExercise()
    }

    protected fun makeLowCaseMap(map: Map<String, String>?): Map<String, String> {
        val lowCaseMap = HashMap<String, String>()
        if (map.isNullOrEmpty()) {
            return lowCaseMap
        }
        for ((key, value) in map) {
            // Keys that differ only in case collide, and the later entry in iteration order wins.
            lowCaseMap[key.toLowerCase()] = value
        }
        return lowCaseMap
    }

    // Returns the only URL, or the first one whose key contains [key] ignoring case; empty if none.
    protected fun getUrlOtherWay(map: Map<String, String>, key: String): String {
        // A single-entry map returns its value whatever the key. For example, {"Video_HD"→"a",
        // "audio"→"b"} with key "hd" returns "a". When several keys match, the result depends on
        // HashMap iteration order.
        return when {
            map.size == 1 -> map.asSequence().first().value
            containsPart(map, key) -> {
                for ((q, url) in makeLowCaseMap(map)) {
                    if (q.contains(key.toLowerCase())) {
                        return url
                    }
                }
                ""
            }
            else -> ""
        }
    }

    protected fun containsPart(map: Map<String, String>?, key: String): Boolean {
        // A null or empty map gives false.
        for ((q) in makeLowCaseMap(map)) {
            if (q.contains(key.toLowerCase())) {
                return true
            }
        }
        return false
    }

    protected fun sendCorrectVariantChosenEvent() {
        interactionListener?.sendCorrectVariantChosenEvent()
    }

    private fun getViewByPosition(pos: Int, listView: ListView): View {
        val firstListItemPosition = listView.firstVisiblePosition
        val lastListItemPosition = firstListItemPosition + listView.childCount - 1

        // Positions outside the visible children get a fresh view from the adapter, with no
        // recycled view passed.
        return if (pos < firstListItemPosition || pos > lastListItemPosition) {
            listView.adapter.getView(pos, null, listView)
        } else {
            val childIndex = pos - firstListItemPosition
            listView.getChildAt(childIndex)
        }
    }

    /**
     * Throws NullPointerException if no exercise was loaded.
     */
    open val exerciseId: String get() = exercise?.id!!

    open fun onFeedBackSent() {
        // The exercise is marked complete before the listener is notified and navigation begins.
        exercise?.complete()
        goToNextExercise()
    }

    companion object {
        private const val EXTRA_EXERCISE = "extra_exercise"
        @JvmStatic
        protected val TRANSITION_DURATION = 400
        const val MOCK_VIDEO_URL =
            "http://184.72.239.149/vod/smil:BigBuckBunny.smil/playlist.m3u8"

        @JvmStatic
        fun getArguments(exercise: Exercise) = Bundle().apply {
            putParcelable(EXTRA_EXERCISE, exercise)
        }
    }

    abstract fun skipExercise()
}
