/*
 * Parcelable state of one visible pair item: its text, position, side and integer state, plus an
 * optional voice address. Fields are written in constructor order and read back in that same order
 * by the Creator.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

data class ComposePairVisibleItem(
    val id: String,
    val text: String,
    val position: Int,
    val left: Boolean,
    var state: Int,
    val voiceUrl: String?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeInt(position)
        // left is stored as 1 or 0 and read back by testing for nonzero, so 1 becomes true.
        parcel.writeInt((if (left) 1 else 0))
        parcel.writeInt(state)
        parcel.writeString(voiceUrl)
    }

    class Creator : Parcelable.Creator<ComposePairVisibleItem> {
        override fun createFromParcel(parcel: Parcel) = ComposePairVisibleItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ComposePairVisibleItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ComposePairVisibleItem> = Creator()
    }
}
