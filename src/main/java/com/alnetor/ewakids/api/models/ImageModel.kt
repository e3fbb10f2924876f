/*
 * Holds four optional image strings and lets them travel inside a Parcel, with the CREATOR
 * companion rebuilding instances through the parcel constructor.
 */
package com.alnetor.ewakids.api.models

import android.os.Parcel
import android.os.Parcelable

class ImageModel() : Parcelable {
    var s: String? = null
    var m: String? = null
    var l: String? = null
    var xl: String? = null

    /**
     * Fields are read in the same order writeToParcel writes them (s, m, l, xl); changing one
     * order without the other shifts values between fields.
     */
    constructor(parcel: Parcel) : this() {
        s = parcel.readString()
        m = parcel.readString()
        l = parcel.readString()
        xl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(s)
        parcel.writeString(m)
        parcel.writeString(l)
        parcel.writeString(xl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
