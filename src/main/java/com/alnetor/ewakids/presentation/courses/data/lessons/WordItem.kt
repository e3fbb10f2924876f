/*
 * Holds a simpler word entry (spelling, meanings, string examples, transcription and an optional
 * example item) that Gson fills. It can be passed as a Parcelable or a Serializable. Unlike in
 * WordInnerItem, the presence flag and the nested example come last, so createFromParcel must
 * mirror this write order exactly.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WordItem(
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("meanings")
    val meanings: List<String>?,
    @SerializedName("examples")
    val examples: List<String>?,
    @SerializedName("transcription")
    val transcription: String?,
    @SerializedName("example")
    val example: WordExampleItem?
) : Parcelable, java.io.Serializable {
    companion object CREATOR : Parcelable.Creator<WordItem> {
        override fun createFromParcel(parcel: Parcel): WordItem {
            return WordItem(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                // A leading int flag tells whether the example is present
                if (parcel.readInt() != 0) WordExampleItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<WordItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeStringList(meanings)
        parcel.writeStringList(examples)
        parcel.writeString(transcription)
        // The flag is written after the transcription, so it is the last thing read. A non-null
        // example then adds its two strings after the 1.
        if (example != null) {
            parcel.writeInt(1)
            example.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
