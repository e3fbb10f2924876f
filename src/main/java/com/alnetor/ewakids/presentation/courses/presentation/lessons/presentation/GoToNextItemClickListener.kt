/*
 * Click listener that asks the owning LessonRootFragment to advance to the next exercise on every
 * click.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.view.View

internal class GoToNextItemClickListener(private val fragment: LessonRootFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.goToNextExercise()
    }
}
