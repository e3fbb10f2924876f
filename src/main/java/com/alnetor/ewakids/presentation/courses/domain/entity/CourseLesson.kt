/*
 * Lesson model that can travel in an Android Parcel. writeToParcel writes the fields in
 * constructor order, with booleans stored as 0/1 ints. The CREATOR companion reads them back in
 * that same order straight into the constructor, so both sides must change together when a field
 * is added or reordered. getProgress reports full progress for a lesson with any earned stars,
 * otherwise the stored value.
 */
package com.alnetor.ewakids.presentation.courses.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.api.models.ImageModel

data class CourseLesson(
    val lessonId: String = "",
    val origin: String = "",
    val courseId: String = "",
    val title: String = "",
    val image: ImageModel? = null,
    val isFree: Boolean = false,
    val promoAction: String = "",
    val userHasAccess: Boolean = false,
    val startEarned: Int = 0,
    val isComplete: Boolean = false,
    val isLocked: Boolean = false,
    private val progress: Double = 0.0
) : Parcelable {

    // A lesson with any earned stars counts as fully done
    fun getProgress(): Double = if (startEarned > 0) MAX_PROGRESS else progress

    /**
     * The write order here is the parcel format that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(lessonId)
            writeString(origin)
            writeString(courseId)
            writeString(title)
            writeParcelable(image, flags)
            writeInt(if (isFree) 1 else 0)
            writeString(promoAction)
            writeInt(if (userHasAccess) 1 else 0)
            writeInt(startEarned)
            writeInt(if (isComplete) 1 else 0)
            writeInt(if (isLocked) 1 else 0)
            // Writes the raw stored progress, not getProgress(), so the star rule is applied again
            // after reading.
            writeDouble(progress)
        }
    }

    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseLesson> {
        /**
         * The string reads use !!, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): CourseLesson {
            return parcel.run {
                CourseLesson(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readParcelable(CourseLesson::class.java.classLoader),
                    readInt() != 0,
                    readString()!!,
                    readInt() != 0,
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<CourseLesson?> {
            return arrayOfNulls(size)
        }

        /**
         * getProgress returns this when any stars are earned, so startEarned = 2 with progress 0.4
         * gives 1.0.
         */
        private const val MAX_PROGRESS = 1.0
    }
}
