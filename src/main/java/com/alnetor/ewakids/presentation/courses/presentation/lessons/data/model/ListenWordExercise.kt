/*
 * Listen-word exercise that adds one string, extraBlocks, to the base fields. The string is filled
 * from content data after the base fields and is parcelled after them as the only child field.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem

class ListenWordExercise : Exercise {
    var extraBlocks: String? = null
        private set

    constructor(id: String) : super(ExerciseTypes.ExerciseType.LISTEN_WORD, id)

    constructor(source: Parcel) : super(source) {
        extraBlocks = source.readString()
    }

    /**
     * A null extraBlocks in the content item clears any earlier value.
     */
    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        extraBlocks = contentItem.extraBlocks
    }

    /**
     * Writes just one string, which matches the single read in the parcel constructor.
     */
    override fun writeChildData(dest: Parcel, flags: Int) {
        dest.writeString(extraBlocks)
    }

    companion object CREATOR : Parcelable.Creator<ListenWordExercise> {
        override fun createFromParcel(parcel: Parcel): ListenWordExercise {
            return ListenWordExercise(parcel)
        }

        override fun newArray(size: Int): Array<ListenWordExercise?> {
            return arrayOfNulls(size)
        }
    }
}
