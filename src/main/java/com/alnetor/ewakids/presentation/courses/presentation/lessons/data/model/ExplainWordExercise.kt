/*
 * Explain-word exercise that carries a word item, a translation and a description next to the base
 * fields. Content loading fills translation and description after the base text, hint and answer;
 * the word item is set only through its public setter or restored from a parcel. writeChildData
 * and the parcel constructor share one order: word item, translation, description.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.WordItem

class ExplainWordExercise : Exercise {
    var wordItem: WordItem? = null
    var translation: String? = null
    var description: String? = null

    constructor(id: String) : super(ExerciseTypes.ExerciseType.EXPLAIN_WORD, id)

    /**
     * Reads after the base fields, in the order writeChildData writes them.
     */
    constructor(source: Parcel) : super(source) {
        wordItem = source.readParcelable(WordItem::class.java.classLoader)
        translation = source.readString()
        description = source.readString()
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        description = contentItem.description
        translation = contentItem.translation
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        dest.writeParcelable(wordItem, flags)
        dest.writeString(translation)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ExplainWordExercise> {
        override fun createFromParcel(parcel: Parcel): ExplainWordExercise {
            return ExplainWordExercise(parcel)
        }

        override fun newArray(size: Int): Array<ExplainWordExercise?> {
            return arrayOfNulls(size)
        }
    }
}
