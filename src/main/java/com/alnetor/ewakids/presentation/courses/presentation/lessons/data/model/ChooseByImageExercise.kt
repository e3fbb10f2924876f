/*
 * Extends the compose-word exercise with an optional thumbnail taken from the lesson's media item,
 * and keeps that thumbnail through a Parcel round trip. The Parcel constructor reads the parent's
 * fields before the image.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import com.alnetor.ewakids.presentation.courses.data.lessons.ThumbnailItem

class ChooseByImageExercise : ComposeWordTypeExercise {

    constructor(id: String) : super(EXERCISE_TYPE, id)

    /**
     * Parent data is written first and the image last, which matches the read order in the Parcel
     * constructor, so a new field must be added at the same point in both.
     */
    override fun writeChildData(dest: Parcel, flags: Int) {
        super.writeChildData(dest, flags)
        dest.writeParcelable(image, flags)
    }

    var image: ThumbnailItem? = null
        private set

    /**
     * image stays null until this runs.
     */
    override fun setMediaItem(mediaItem: MediaItem) {
        super.setMediaItem(mediaItem)
        image = mediaItem.mediaImage
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        content = contentItem
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        image = parcel.readParcelable(ThumbnailItem::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<ChooseByImageExercise> {

        override fun createFromParcel(parcel: Parcel): ChooseByImageExercise {
            return ChooseByImageExercise(parcel)
        }

        const val EXERCISE_TYPE = "composeWordByImage"

        override fun newArray(size: Int): Array<ChooseByImageExercise?> {
            return arrayOfNulls(size)
        }
    }

}
