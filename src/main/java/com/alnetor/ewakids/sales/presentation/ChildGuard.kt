/*
 * A math-question gate view. It inflates its own layout, shows a sum such as "3 + 4 = " and passes
 * each typed number to a listener. It then plays a one-second tint animation on the answer field
 * for a right or a wrong answer. Every method finds its child views by id, so they work only after
 * onFinishInflate has put the layout into this FrameLayout. The two animator fields are kept so
 * that onDetachedFromWindow can silence and stop an animation that is still running.
 */
package com.alnetor.ewakids.sales.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.alnetor.ewa_core.utils.extensions.empty
import com.alnetor.ewakids.R
import com.alnetor.ewakids.utils.UiUtils

class ChildGuard @JvmOverloads constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleRes) {

    private var incorrectAnswerAnimator: ObjectAnimator? = null
    private var correctAnswerAnimator: ObjectAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attaches the layout's views as children of this view; the lookups below and in every
        // public method depend on this step.
        View.inflate(context, R.layout.chid_guard_layout, this)

        val editText = findViewById<EditText>(R.id.answer)
        // Hides the soft keyboard whenever the answer field loses focus, including when
        // showCorrectAnswer calls clearFocus.
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                UiUtils.hideKeyboardFrom(context, windowToken)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancel because cancelling also ends the animation, which
        // would otherwise run the end callbacks (clearing text, calling onFinished) on a detached
        // view.
        incorrectAnswerAnimator?.removeAllListeners()
        correctAnswerAnimator?.removeAllListeners()
        incorrectAnswerAnimator?.cancel()
        correctAnswerAnimator?.cancel()
    }

    fun setQuestion(firstTerm: Int, secondTerm: Int) {
        // Clearing the old answer also fires any text watcher, but the text is then blank, so no
        // number is reported.
        findViewById<EditText>(R.id.answer).text.clear()
        // With terms 3 and 4 this builds "3 + 4 = ", and the user types the result into the answer
        // field.
        val question = "$firstTerm + $secondTerm = "
        findViewById<TextView>(R.id.math_question).text = question
    }

    /**
     * Each call adds another watcher, so calling this twice reports every change twice.
     */
    fun setInputListener(listener: (Int) -> Unit) {
        findViewById<EditText>(R.id.answer).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // A lone "0" is wiped at once, so an answer can't start with zero; the check below
                // then finds blank text and reports nothing.
                removeFirstZeroInput(s)
                if (!findViewById<EditText>(R.id.answer).text.isBlank()) {
                    // Reports on every edit, not only on a finished answer: typing 1 then 2 calls
                    // the listener with 1 and then with 12.
                    listener(findViewById<EditText>(R.id.answer).text.toString().toInt())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    fun showIncorrectAnimation() {
        showIncorrectDescription()
        val color = "#ff6131"
        val colorFrom = Color.parseColor(color)
        val colorTo = Color.parseColor(color)
        // mutate() gives this field its own drawable state so the tint does not reach other views
        // that share the same background; the "tint" property is animated through the drawable's
        // setTint.
        incorrectAnswerAnimator = ObjectAnimator.ofArgb(
                findViewById<EditText>(R.id.answer).background.mutate(),
                "tint",
                colorFrom,
                colorTo
        ).apply {
             duration = 1000
             interpolator = AccelerateDecelerateInterpolator()
             start()
             addListener(object : AnimatorListenerAdapter() {
                 // After the red flash the wrong answer is cleared and a fresh background drawable
                 // replaces the tinted one, so the field looks as it did before.
                 override fun onAnimationEnd(animation: Animator) {
                     findViewById<EditText>(R.id.answer).text.clear()
                     findViewById<EditText>(R.id.answer).background = ResourcesCompat.getDrawable(
                         resources,
                         R.drawable.guard_answer,
                         null
                     )
                 }
             })
        }
    }


    fun showCorrectAnswer(onFinished: () -> Unit) {
        val color = "#74f360"
        val colorFrom = Color.parseColor(color)
        val colorTo = Color.parseColor(color)

        // Same tint flash as for a wrong answer, in green; the caller's onFinished runs only after
        // it ends.
        correctAnswerAnimator = ObjectAnimator.ofArgb(
                findViewById<EditText>(R.id.answer).background.mutate(),
                "tint",
                colorFrom,
                colorTo
        ).apply {
                    duration = 1000
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Focus is cleared and the keyboard hidden before onFinished, which in
                            // ChildGuardFragment hides this whole view.
                            findViewById<EditText>(R.id.answer).clearFocus()
                            UiUtils.hideKeyboardFrom(context, windowToken)
                            onFinished()
                        }
                    })
                }

    }

    private fun showIncorrectDescription() {
        // Shows the wrong-answer picture, heading and description; this class never hides them
        // again, so they stay visible during later attempts.
        findViewById<ImageView>(R.id.ewa_incorrect_answer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.incorect_answer_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.incorect_description).visibility = View.VISIBLE
    }

    private fun removeFirstZeroInput(userInput: Editable) {
        if (userInput.toString() == "0") {
            findViewById<EditText>(R.id.answer).setText(String.empty)
        }
    }

}
