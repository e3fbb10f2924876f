/*
 * Base for choice exercises: it stores the incorrect answer strings from the answers item and
 * writes them into a Parcel as a string list.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel

import com.alnetor.ewakids.presentation.courses.data.lessons.AnswersItem

abstract class ChooseTypeExercise: Exercise {

    /**
     * Writes only the incorrect list; the Parcel constructor reads it back with
     * createStringArrayList right after the parent's fields.
     */
    override fun writeChildData(dest: Parcel, flags: Int) {
        dest.writeStringList(incorrectList)
    }

    var incorrectList: List<String>? = null
        private set

    override fun setAnswersItem(answersItem: AnswersItem) {
        super.setAnswersItem(answersItem)
        incorrectList = answersItem.incorrect
    }

    protected constructor(
        type: String,
        id: String
    ) : super(type, id)

    protected constructor(parcel: Parcel): super(parcel) {
        incorrectList = parcel.createStringArrayList()
    }
}
