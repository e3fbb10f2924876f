/*
 * Parcelable pair of an original text and its translation, with an id and an audio address, all
 * nullable. The four strings are written and read back in the same fixed order, so reordering
 * either side scrambles the fields.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

data class ComposePairUiModel(
    val id: String?,
    val origin: String?,
    val translation: String?,
    val audioUrl: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(origin)
        parcel.writeString(translation)
        parcel.writeString(audioUrl)
    }

    class Creator : Parcelable.Creator<ComposePairUiModel> {
        override fun createFromParcel(parcel: Parcel) = ComposePairUiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ComposePairUiModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ComposePairUiModel> = Creator()
    }
}
