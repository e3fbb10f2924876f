/*
 * Carries a lesson id and two exercise counts between Android components by writing them to a
 * Parcel and reading them back.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CompleteExerciseModel(
    val lessonId: String,
    val grateExercise: Int,
    val totalExercises: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CompleteExerciseModel> {
        override fun createFromParcel(parcel: Parcel): CompleteExerciseModel {
            // Fields must be read in the order writeToParcel writes them: the string first, then
            // the two ints. The !! throws if no string was read.
            return CompleteExerciseModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CompleteExerciseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lessonId)
        parcel.writeInt(grateExercise)
        parcel.writeInt(totalExercises)
    }

}
