/*
 * Stores two boolean flags in a private SharedPreferences file named after the class: one for the
 * explanation hint and one for lessons. Each flag reads as true until it has been written.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint

import android.content.Context

class ShowHintExplainFirstTime (context: Context) {
    private val firstShowPref = context.getSharedPreferences(
        ShowHintExplainFirstTime::class.java.simpleName,
        Context.MODE_PRIVATE
    )

    fun setFirstShowing(value: Boolean) {
        // apply() writes to disk asynchronously, but a later read from the same preferences
        // already sees the new value.
        firstShowPref.edit()
            .putBoolean(FIRST_SHOWING, value)
            .apply()
    }

    fun isFirstShowing(): Boolean {
        return firstShowPref.getBoolean(FIRST_SHOWING, true)
    }

    fun setLessonShowFirstTime(value: Boolean) {
        firstShowPref.edit()
            .putBoolean(LESSONS_FIRST_SHOWING, value)
            .apply()
    }

    fun isLessonShowFirstTime(): Boolean {
        return firstShowPref.getBoolean(LESSONS_FIRST_SHOWING, true)
    }
}

private const val FIRST_SHOWING = "first_showing_explain"
private const val LESSONS_FIRST_SHOWING = "lessons_first_showing_explain"
