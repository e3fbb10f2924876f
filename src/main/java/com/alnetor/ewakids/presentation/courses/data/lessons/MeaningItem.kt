/*
 * Holds one language's meaning values and a verified flag, mapped by Gson and parcelable; Meanings
 * writes and reads it inline inside its own parcel data.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MeaningItem(
    @SerializedName("value")
    val value: List<String>,
    @SerializedName("isVerified")
    val isVerified: Boolean
) : Parcelable {

    /**
     * Reads the list, then the flag, in write order; the flag is stored as an int, so any nonzero
     * value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(value)
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeaningItem> {
        override fun createFromParcel(parcel: Parcel): MeaningItem {
            return MeaningItem(parcel)
        }

        override fun newArray(size: Int): Array<MeaningItem?> {
            return arrayOfNulls(size)
        }
    }
}
