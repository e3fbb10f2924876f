/*
 * Models a full word entry parsed by Gson: its id, audio address, spelling, transcription,
 * meanings, localized meanings, string examples and an optional nested WordExampleItem. It is
 * carried across Android Parcels field by field. writeToParcel and createFromParcel must visit all
 * eight fields in the same order, because a Parcel is read by position only.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WordInnerItem(
    @SerializedName("example")
    val wordPairExample: WordExampleItem?,
    @SerializedName("_id")
    val wordPairItemId: String?,
    @SerializedName("audio")
    val wordAudioUrl: String?,
    @SerializedName("origin")
    val wordPairOrigin: String?,
    @SerializedName("meanings")
    val wordPairMeanings: List<String>?,
    @SerializedName("examples")
    val wordPairItemExamples: List<String>?,
    @SerializedName("transcription")
    val wordPairItemTranscription: String?,
    @SerializedName("localizedMeanings")
    val localizedMeanings: List<String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WordInnerItem> {
        override fun createFromParcel(parcel: Parcel): WordInnerItem {
            return WordInnerItem(
                // A leading int flag tells whether the example is present
                if (parcel.readInt() != 0) WordExampleItem.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<WordInnerItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable nested object needs a marker, so 1 or 0 is written first. For example, a null
        // example writes only 0, and the reader, seeing 0, goes straight on to the id string.
        if (wordPairExample != null) {
            parcel.writeInt(1)
            wordPairExample.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(wordPairItemId)
        parcel.writeString(wordAudioUrl)
        parcel.writeString(wordPairOrigin)
        // writeStringList stores a null list as a marker that createStringArrayList turns back
        // into null, so absent meanings stay null rather than becoming empty.
        parcel.writeStringList(wordPairMeanings)
        parcel.writeStringList(wordPairItemExamples)
        parcel.writeString(wordPairItemTranscription)
        parcel.writeStringList(localizedMeanings)
    }

    override fun describeContents(): Int {
        return 0
    }
}
