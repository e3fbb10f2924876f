/*
 * Shows a lesson's earned stars as a horizontal row of inflated star layouts. setEarnedStars picks
 * one of two paths. A score of exactly three inflates three yellow stars. Any other score fills
 * MAX_STARS slots, yellow for indices below the score and gray for the rest.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.alnetor.ewakids.R

private const val MAX_STARS = 3

class LessonStarsResultView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : LinearLayout(context, attrSet, defStyleRes) {

    init {
        orientation = HORIZONTAL
    }

    fun setEarnedStars(stars: Int) {
        if (isGreteScore(stars)) setGreteResult() else setResult(stars)
    }

    private fun setGreteResult() {
        for (i in 0 until MAX_STARS) {
            addView(View.inflate(context, R.layout.lesson_result_yellow_star_layout, null))
        }
    }

    /**
     * For stars = 1 this adds one yellow star and then two gray ones. A negative score gives all
     * gray, and a score above three gives all yellow.
     */
    private fun setResult(stars: Int) {
        for (i in 0 until MAX_STARS) {
            addView(
                if (i < stars) {
                    View.inflate(context, R.layout.lesson_result_yellow_star_layout, null)
                } else {
                    View.inflate(context, R.layout.lesson_result_gray_star_layout, null)
                }
            )
        }
    }

    private fun isGreteScore(stars: Int): Boolean {
        return stars == 3
    }

}
