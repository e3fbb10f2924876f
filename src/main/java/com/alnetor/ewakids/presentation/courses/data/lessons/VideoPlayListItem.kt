/*
 * Holds the single "medium" string that Gson maps from a playlist JSON object, and round-trips it
 * through a Parcel or Java serialization. VideoItem writes and reads it inline after the
 * thumbnail.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoPlayListItem(
    @SerializedName("medium") val medium: String
) : Parcelable, Serializable {
    /**
     * The !! throws NullPointerException if the parcel gives back a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medium)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayListItem> {
        override fun createFromParcel(parcel: Parcel): VideoPlayListItem {
            return VideoPlayListItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayListItem?> {
            return arrayOfNulls(size)
        }
    }
}
