/*
 * Holds one exercise's content as Gson maps it from JSON through the SerializedName keys, and lets
 * it move between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence, so the two
 * methods must always be changed together. Each nullable list and the nested answers object is
 * preceded by an int flag: 1 when the value is present and 0 when it is null. The flag tells the
 * reader whether more data follows.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentItem(
    @SerializedName("label")
    val label: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("tip")
    val tip: String?,
    @SerializedName("hint")
    val hint: String?,
    @SerializedName("messages")
    val messages: List<MessageItem>?,
    @SerializedName("translation")
    val translation: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("answers")
    val answers: AnswersItem?,
    @SerializedName("extraBlocks")
    val extraBlocks: String?,
    @SerializedName("pairs")
    val wordPairs: List<List<String>>?
): Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(parcel: Parcel): ContentItem {
            val label = parcel.readString()
            val text = parcel.readString()
            val tip = parcel.readString()
            val hint = parcel.readString()
            // The flag written by writeToParcel picks the branch. A 0 gives null without reading a
            // count, so a null list and an empty list stay different after a round trip.
            val hasMessages = parcel.readInt() != 0
            val messages: ArrayList<MessageItem>? = if (hasMessages) {
                ArrayList<MessageItem>().apply {
                    // Each MessageItem must read exactly the bytes its own writeToParcel wrote, or
                    // every field read after this loop is shifted.
                    repeat(parcel.readInt()) {
                        add(MessageItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val translation = parcel.readString()
            val description = parcel.readString()
            val hasAnswers = parcel.readInt() != 0
            val answers: AnswersItem? = if (hasAnswers) {
                // The class loader of AnswersItem is passed so the parceled object's class can be
                // found when it is rebuilt.
                parcel.readParcelable(AnswersItem::class.java.classLoader)
            } else {
                null
            }
            val extraBlocks = parcel.readString()
            val hasPairs = parcel.readInt() != 0
            // For example, [["a","b"],["c","d"]] is written as 1, then 2, then two string lists.
            // Reading flag 1 and count 2 makes createStringArrayList run twice.
            val pairs: ArrayList<List<String>>? = if (hasPairs) {
                ArrayList<List<String>>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.createStringArrayList())
                    }
                }
            } else {
                null
            }
            return ContentItem(
                label,
                text,
                tip,
                hint,
                messages,
                translation,
                description,
                answers,
                extraBlocks,
                pairs
            )
        }

        override fun newArray(size: Int): Array<ContentItem?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        // 0 means the flattened data holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(label)
            writeString(text)
            writeString(tip)
            writeString(hint)
            if (messages != null) {
                writeInt(1)
                // The size is what the reader's repeat loop uses to know how many MessageItem
                // entries to rebuild.
                writeInt(messages.size)
                for (it in messages) {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            writeString(translation)
            writeString(description)
            if (answers != null) {
                writeInt(1)
                // The flag is written before writeParcelable, and createFromParcel reads it before
                // calling readParcelable.
                writeParcelable(answers, 0)
            } else {
                writeInt(0)
            }
            writeString(extraBlocks)
            if (wordPairs != null) {
                writeInt(1)
                writeInt(wordPairs.size)
                for (it in wordPairs) {
                    // Each inner pair list is written whole. Its length is recorded by
                    // writeStringList itself, so only the outer count is written here.
                    parcel.writeStringList(it)
                }
            } else {
                writeInt(0)
            }
        }
    }
}
