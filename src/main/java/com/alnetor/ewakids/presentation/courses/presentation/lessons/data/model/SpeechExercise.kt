/*
 * Exercise subtype with the fixed type "speechExercise", built either from an id or from a Parcel;
 * its companion object is the Parcelable CREATOR that rebuilds instances.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class SpeechExercise: Exercise {

    constructor(id: String) : super(EXERCISE_TYPE, id)
    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<SpeechExercise> {
        private const val EXERCISE_TYPE = "speechExercise"

        override fun createFromParcel(parcel: Parcel): SpeechExercise {
            return SpeechExercise(parcel)
        }

        override fun newArray(size: Int): Array<SpeechExercise?> {
            return arrayOfNulls(size)
        }
    }
}
