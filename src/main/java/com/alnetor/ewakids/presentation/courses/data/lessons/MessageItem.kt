/*
 * Holds one message's optional question and hint plus its answers, mapped by Gson and both
 * Parcelable and Serializable. Both strings are written with writeString, which accepts null, and
 * the answers go through writeParcelable. The constructor reads these three back in the same
 * order.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessageItem(
    @SerializedName("question")
    val messageQuestion: String?,
    @SerializedName("hint")
    val messageHint: String?,
    @SerializedName("answers")
    val messageAnswers: AnswersItem
) : Parcelable, Serializable {

    /**
     * The !! makes reading fail if the answers entry comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AnswersItem::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageQuestion)
        parcel.writeString(messageHint)
        parcel.writeParcelable(messageAnswers, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            return MessageItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }

}
