/*
 * Bundles a list of exercise results with a score and flattens everything into one Parcel. Each
 * exercise's own write is nested, so the whole body sits in a single flat sequence of values.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

data class ResultingRequestBody(
    val exercises: List<ResultingExercise>,
    val score: Int
) : Parcelable {
    /**
     * Reads in write order: the count sizes the list, each element consumes one id and one error
     * count, and the score comes last. For two exercises the parcel holds 2, id, errors, id,
     * errors, score.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ResultingExercise.CREATOR.createFromParcel(parcel) },
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each exercise inline without null markers
        parcel.writeInt(exercises.size)
        for (exercise in exercises) {
            exercise.writeToParcel(parcel, 0)
        }
        parcel.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultingRequestBody> {
        override fun createFromParcel(parcel: Parcel): ResultingRequestBody {
            return ResultingRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<ResultingRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
