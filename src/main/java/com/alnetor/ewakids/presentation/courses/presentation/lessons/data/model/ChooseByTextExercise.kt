/*
 * Multiple-choice exercise identified by the type string below; it adds no fields, so its Parcel
 * form is exactly the parent's.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class ChooseByTextExercise : ChooseTypeExercise {

    constructor(id: String) : super(EXERCISE_TYPE, id)

    protected constructor(parcel: Parcel) : super(parcel) {}

    private class ClassCreator : Parcelable.Creator<ChooseByTextExercise> {

        override fun createFromParcel(parcel: Parcel): ChooseByTextExercise {
            return ChooseByTextExercise(parcel)
        }

        override fun newArray(size: Int): Array<ChooseByTextExercise?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Named CREATOR so that it compiles to the static field Android looks up when unparceling this
     * class; it rebuilds the object through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChooseByTextExercise> {

        override fun createFromParcel(parcel: Parcel): ChooseByTextExercise {
            return ChooseByTextExercise(parcel)
        }

        const val EXERCISE_TYPE = "chooseAnswerByText"

        override fun newArray(size: Int): Array<ChooseByTextExercise?> {
            return arrayOfNulls(size)
        }
    }

}
