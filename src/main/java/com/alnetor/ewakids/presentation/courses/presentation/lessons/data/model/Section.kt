/*
 * Ordered list of exercises with a cursor, and the base of the explain and exercise sections.
 * hasNext and next walk the list once from currentPosition, and lastPosition keeps the index next
 * last returned so currentExercise can fetch it. The type, list and cursor travel through a
 * Parcel.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import java.io.Serializable

abstract class Section : Parcelable, Serializable {
    val type: String?
    var exercises: List<Exercise> = ArrayList()
    /**
     * Index of the exercise next will return; it equals the list size once every exercise has been
     * handed out.
     */
    var currentPosition: Int

    protected constructor(@SectionType type: String) {
        this.type = type
        currentPosition = 0
    }

    protected constructor(parcel: Parcel) {
        type = parcel.readString()
        // readList rebuilds each exercise through the CREATOR of the class that writeList recorded
        // for it.
        exercises = ArrayList<Exercise>().also { parcel.readList(it, javaClass.classLoader) }
        currentPosition = parcel.readInt()
    }

    /**
     * Starts at 0, so currentExercise returns the first exercise before any call to next and
     * throws on an empty list.
     */
    var lastPosition = 0

    val currentExercise: Exercise
        get() = exercises[lastPosition]

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeList(exercises)
        dest.writeInt(currentPosition)
    }

    open fun hasNext(): Boolean {
        return currentPosition < exercises.size
    }

    /**
     * Example: with three exercises at position 2, it returns index 2, sets lastPosition to 2 and
     * leaves position at 3, after which hasNext is false.
     */
    open operator fun next(): Exercise {
        lastPosition = currentPosition
        return exercises[currentPosition++]
    }

    /**
     * Sections are equal when class, type and exercise list match; cursor positions are ignored.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val section = o as Section

        if (type != section.type) return false
        return exercises == section.exercises
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + exercises.hashCode()
        return result
    }

    override fun toString(): String {
        return "Section{" +
                "mType='" + type + '\''.toString() +
                ", mExercises=" + exercises +
                ", mCurrentPosition=" + currentPosition +
                '}'.toString()
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        EXPLAIN_SECTION,
        EXERCISE_SECTION,
        DIALOG_SECTION
    )
    annotation class SectionType

    companion object {
        const val EXPLAIN_SECTION = "explain"
        const val EXERCISE_SECTION = "exercise"
        const val DIALOG_SECTION = "dialog"
    }
}
