/*
 * Holds one lesson exercise's shared state (identity, progress, and the text, hint, correct answer
 * and voice map taken from lesson data) and carries it across Parcel boundaries. Subclasses fill
 * their own fields by overriding setMediaItem and setContentItem. They append those fields to the
 * parcel through writeChildData, which writeToParcel calls last, so a subclass parcel constructor
 * must read its fields after super(parcel). Progress changes only through complete and
 * onIncorrectAnswerChosen.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.AnswersItem
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import java.io.Serializable
import java.util.TreeMap

abstract class Exercise : Parcelable, Serializable {
    val type: String?
    val id: String?
    var failsCount: Int
        private set
    var isCompleted = false
        private set
    var text: String? = null
        private set
    var hint: String? = null
        private set
    var correct: String? = null
        private set
    var behavior: WordBehaviorType? = null
    /**
     * Keys compare case-insensitively, so lookups for "Cat" and "cat" reach the same entry.
     */
    var voicesMap: TreeMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)
        private set

    protected constructor(type: String, id: String) {
        this.id = id
        this.type = type
        failsCount = 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later read.
     */
    protected constructor(parcel: Parcel) {
        type = parcel.readString()
        id = parcel.readString()
        failsCount = parcel.readInt()
        isCompleted = parcel.readByte().toInt() != 0
        text = parcel.readString()
        hint = parcel.readString()
        correct = parcel.readString()
        // The count written before the pairs says how many key/value reads follow; zero leaves the
        // default empty map.
        val mapSize = parcel.readInt()
        if (mapSize > 0) {
            repeat(mapSize) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                voicesMap[key] = value
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        dest.writeInt(failsCount)
        // The boolean is stored as one byte, 1 for true, and read back as true when non-zero.
        dest.writeByte(if (isCompleted) 1.toByte() else 0.toByte())
        dest.writeString(text)
        dest.writeString(hint)
        dest.writeString(correct)

        val mapSize = voicesMap.size
        dest.writeInt(mapSize)
        if (mapSize > 0) {
            for ((key, value) in voicesMap) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        // Subclass fields go after all base fields, matching subclass constructors that read after
        // super(parcel).
        writeChildData(dest, flags)
    }

    protected open fun writeChildData(dest: Parcel, flags: Int) {}

    /**
     * A null voice map in the media item replaces any earlier map with an empty one instead of
     * keeping the old entries.
     */
    open fun setMediaItem(mediaItem: MediaItem) {
        voicesMap = mediaItem.voice?.let {
            TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply {
                putAll(it)
            }
        } ?: TreeMap()
    }

    /**
     * Answers are applied through setAnswersItem only when present, so a missing answers block
     * leaves correct unchanged.
     */
    open fun setContentItem(contentItem: ContentItem) {
        text = contentItem.text
        hint = contentItem.hint
        contentItem.answers?.let(::setAnswersItem)
    }

    protected open fun setAnswersItem(answersItem: AnswersItem) {
        correct = answersItem.correct
    }

    fun complete() {
        isCompleted = true
    }

    /**
     * An override that does not call super leaves failsCount unchanged on a wrong answer.
     */
    open fun onIncorrectAnswerChosen() {
        incrementFailsCount()
    }

    protected fun incrementFailsCount() {
        failsCount += 1
    }

    /**
     * Two exercises are equal when they share concrete class, type and id; progress and content
     * are ignored, so a completed copy equals a fresh one.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val exercise = o as Exercise

        if (type != exercise.type) return false
        return id == exercise.id
    }

    /**
     * Uses the same two fields as equals, so equal exercises hash alike; a null type and null id
     * give 0.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Exercise{" +
                "mType='" + type + '\''.toString() +
                ", mId='" + id + '\''.toString() +
                ", mFailsCount=" + failsCount +
                ", mIsCompleted=" + isCompleted +
                ", mText='" + text + '\''.toString() +
                ", mHint='" + hint + '\''.toString() +
                ", mCorrect='" + correct + '\''.toString() +
                '}'.toString()
    }

    companion object {
        private const val COINS_MAX_COUNT = 3
    }
}
