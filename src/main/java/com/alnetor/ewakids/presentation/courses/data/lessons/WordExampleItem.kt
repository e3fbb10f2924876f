/*
 * Holds one example sentence and its translation, filled by Gson from the "origin" and
 * "translation" keys and passed between Android components as a Parcelable. It also implements
 * java.io.Serializable, which the Serializable WordItem needs for its example field.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WordExampleItem(
    @SerializedName("origin")
    val exampleOrigin: String?,
    @SerializedName("translation")
    val exampleTranslation: String?
) : Parcelable, java.io.Serializable {
    companion object CREATOR : Parcelable.Creator<WordExampleItem> {
        /**
         * The reads go origin first and translation second, matching writeToParcel, because a
         * Parcel has no field names and swapping one side would swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): WordExampleItem {
            return WordExampleItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WordExampleItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exampleOrigin)
        parcel.writeString(exampleTranslation)
    }

    override fun describeContents(): Int {
        return 0
    }
}
