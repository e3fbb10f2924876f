/*
 * Holds one lesson word as Gson maps it from the JSON keys in the annotations, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * fields in the same order. Meanings is written inline through its own writeToParcel rather than
 * through writeParcelable, so its constructor reads straight from this parcel.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonWord(
    @SerializedName("_id")
    val wordId: String,
    @SerializedName("origin")
    val wordOrigin: String,
    @SerializedName("examples")
    val examples: List<String>,
    @SerializedName("transcription")
    val transcription: String,
    @SerializedName("meanings")
    val meanings: Meanings,
    @SerializedName("localizedMeanings")
    val localMeanings: List<String>?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; the !! calls make a null id, origin,
     * examples list or transcription fail here, while a null localMeanings list comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        Meanings(parcel),
        parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wordId)
        parcel.writeString(wordOrigin)
        parcel.writeStringList(examples)
        parcel.writeString(transcription)
        meanings.writeToParcel(parcel, 0)
        parcel.writeStringList(localMeanings)
    }

    /**
     * Lets Parcel readers rebuild a LessonWord by delegating to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LessonWord> {
        override fun createFromParcel(parcel: Parcel): LessonWord {
            return LessonWord(parcel)
        }

        override fun newArray(size: Int): Array<LessonWord?> {
            return arrayOfNulls(size)
        }
    }
}
