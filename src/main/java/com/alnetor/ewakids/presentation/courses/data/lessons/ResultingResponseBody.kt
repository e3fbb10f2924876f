/*
 * Holds the starsEarned count that Gson reads from the JSON key of the same name, and round-trips
 * it through a Parcel as one int.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResultingResponseBody(
    @SerializedName("starsEarned") val starsEarned: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(starsEarned)
    }

    /**
     * Zero reports no file descriptors among the parcelled contents, which holds because only an
     * int is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultingResponseBody> {
        override fun createFromParcel(parcel: Parcel): ResultingResponseBody {
            return ResultingResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<ResultingResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
