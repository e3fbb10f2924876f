/*
 * Phrase-building exercise tagged "composePhraseByText" that adds no fields: all its data and
 * Parcel handling come from ComposeTypeExercise. The CREATOR companion restores instances through
 * the Parcel constructor.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class ComposePhraseByTextExercise : ComposeTypeExercise {

    constructor(id: String) : super("composePhraseByText", id)

    constructor(source: Parcel) : super(source)

    /**
     * Builds instances the same way as CREATOR; Android finds a Parcelable's creator through the
     * field named CREATOR, which the companion object provides.
     */
    private class ClassCreator : Parcelable.Creator<ComposePhraseByTextExercise> {
        override fun createFromParcel(source: Parcel): ComposePhraseByTextExercise {
            return ComposePhraseByTextExercise(source)
        }

        override fun newArray(size: Int): Array<ComposePhraseByTextExercise?> {
            return arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<ComposePhraseByTextExercise> {
        override fun createFromParcel(parcel: Parcel): ComposePhraseByTextExercise {
            return ComposePhraseByTextExercise(parcel)
        }

        override fun newArray(size: Int): Array<ComposePhraseByTextExercise?> {
            return arrayOfNulls(size)
        }
    }


}
