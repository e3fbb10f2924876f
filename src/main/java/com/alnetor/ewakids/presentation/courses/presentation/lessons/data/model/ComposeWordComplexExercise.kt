/*
 * Word-composing exercise that adds no data or behaviour of its own beyond
 * ComposeWordTypeExercise. The CREATOR companion restores instances from a Parcel through the
 * Parcel constructor.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class ComposeWordComplexExercise : ComposeWordTypeExercise {

    /**
     * Unlike the phrase exercises, the compose type is supplied by the caller and passed up with
     * the id.
     */
    constructor(id: String, composeType: String) : super(id, composeType)

    /**
     * All Parcel reading happens in the superclass constructor.
     */
    constructor(parcel: Parcel) : super(parcel) {}

    companion object CREATOR : Parcelable.Creator<ComposeWordComplexExercise> {
        override fun createFromParcel(parcel: Parcel): ComposeWordComplexExercise {
            return ComposeWordComplexExercise(parcel)
        }

        override fun newArray(size: Int): Array<ComposeWordComplexExercise?> {
            return arrayOfNulls(size)
        }
    }

}
