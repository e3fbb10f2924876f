/*
 * Holds one exercise's id and error count, and writes them to a Parcel as a string then an int.
 * The Parcel constructor reads them back in that same order.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

data class ResultingExercise(
    val _id: String,
    val errorsCount: Int
) : Parcelable {
    /**
     * The !! throws NullPointerException when the parcel holds a null string where the id should
     * be.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(errorsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultingExercise> {
        override fun createFromParcel(parcel: Parcel): ResultingExercise {
            return ResultingExercise(parcel)
        }

        override fun newArray(size: Int): Array<ResultingExercise?> {
            return arrayOfNulls(size)
        }
    }
}
