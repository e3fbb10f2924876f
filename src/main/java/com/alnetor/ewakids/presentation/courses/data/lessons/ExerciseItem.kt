/*
 * Describes one exercise in a lesson as Gson maps it from JSON, and flattens it into a Parcel and
 * back. writeToParcel and CREATOR.createFromParcel go through the fields in the same fixed order.
 * They hand media, content, word and each words entry to those types' own parcel code, so every
 * nested writer and reader must stay matched. Nullable members get a 1/0 presence flag first.
 * media and content are non-null, so they are written with no flag. Booleans are stored as ints,
 * and behavior is stored as its enum constant name.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExerciseItem(
    @SerializedName("_id")
    val exId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("lessonId")
    val exLessonId: String,
    @SerializedName("courseId")
    val exCourseId: String,
    @SerializedName("words")
    val words: Map<String, WordInnerItem>?,
    @SerializedName("word")
    val word: WordItem?,
    @SerializedName("media")
    val media: MediaItem,
    @SerializedName("userHasAccess")
    val exUserHasAccess: Boolean,
    @SerializedName("content")
    val content: ContentItem,
    @SerializedName("isComplete")
    val exIsComplete: Boolean,
    @SerializedName("behavior")
    val behavior: ComposeWordBehavior?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExerciseItem> {
        override fun createFromParcel(parcel: Parcel): ExerciseItem {
            // writeToParcel always writes these four strings from non-null properties, and the !!
            // assertions in the constructor call below depend on that.
            val exId = parcel.readString()
            val type = parcel.readString()
            val exLessonId = parcel.readString()
            val exCourseId = parcel.readString()
            val hasWords = parcel.readInt() != 0
            val words: MutableMap<String, WordInnerItem>? = if (hasWords) {
                // A LinkedHashMap keeps entries in the order they were read, which is the source
                // map's iteration order during writing.
                LinkedHashMap<String, WordInnerItem>().apply {
                    repeat(parcel.readInt()) {
                        // Each entry is the key string followed by its WordInnerItem data,
                        // matching the key-then-value order used in writeToParcel.
                        put(parcel.readString(), WordInnerItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val hasWord = parcel.readInt() != 0
            val word: WordItem? = if (hasWord) {
                WordItem.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // No presence flag comes before media or content, because writeToParcel always writes
            // both.
            val media = MediaItem.CREATOR.createFromParcel(parcel)
            val exUserHasAccess = parcel.readInt() != 0
            val content = ContentItem.CREATOR.createFromParcel(parcel)
            val exIsComplete = parcel.readInt() != 0
            // enumValueOf throws IllegalArgumentException if the stored name matches no
            // ComposeWordBehavior constant, for example when a parcel written before a constant
            // was renamed is read after the rename.
            val behaviour: ComposeWordBehavior? = if (parcel.readInt() != 0) {
                enumValueOf<ComposeWordBehavior>(parcel.readString()!!)
            } else {
                null
            }
            return ExerciseItem(
                exId!!,
                type!!,
                exLessonId!!,
                exCourseId!!,
                words,
                word,
                media,
                exUserHasAccess,
                content,
                exIsComplete,
                behaviour
            )
        }

        override fun newArray(size: Int): Array<ExerciseItem?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(exId)
            writeString(type)
            writeString(exLessonId)
            writeString(exCourseId)
            if (words != null) {
                writeInt(1)
                writeInt(words.size)
                for (it in words) {
                    writeString(it.key)
                    it.value.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            if (word != null) {
                writeInt(1)
                word.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            this@ExerciseItem.media.writeToParcel(this, 0)
            // true becomes 1 and false becomes 0. createFromParcel treats any non-zero int as
            // true.
            writeInt(if (exUserHasAccess) 1 else 0)
            this@ExerciseItem.content.writeToParcel(this, 0)
            writeInt(if (exIsComplete) 1 else 0)
            if (behavior != null) {
                writeInt(1)
                // The constant is stored by name, not by ordinal, so reordering the enum's
                // constants does not change what createFromParcel rebuilds.
                writeString(behavior.name)
            } else {
                writeInt(0)
            }
        }
    }
}
