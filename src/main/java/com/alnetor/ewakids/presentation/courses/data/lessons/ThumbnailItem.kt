/*
 * Maps a thumbnail JSON object, an id plus five optional size-keyed strings, onto properties, and
 * supports both Parcelable and Java Serializable transport. The parcel holds six strings in
 * declaration order, and the Parcel constructor reads them back in exactly that order.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ThumbnailItem(
    @SerializedName("_id") val thumbnailId: String,
    @SerializedName("ss") var extraSmall: String?,
    @SerializedName("s") var small: String?,
    @SerializedName("m") var medium: String?,
    @SerializedName("l") var large: String?,
    @SerializedName("xl") var xlarge: String?
) : Parcelable, Serializable {
    /**
     * Only the id is forced non-null with !!. The five size strings may come back null, because
     * writeString accepts null and readString returns it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailId)
        parcel.writeString(extraSmall)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
        parcel.writeString(xlarge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThumbnailItem> {
        override fun createFromParcel(parcel: Parcel): ThumbnailItem {
            return ThumbnailItem(parcel)
        }

        override fun newArray(size: Int): Array<ThumbnailItem?> {
            return arrayOfNulls(size)
        }
    }
}
