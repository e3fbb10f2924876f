/*
 * Multiple-choice exercise that also holds an optional video taken from the lesson's media item.
 * Building it by id leaves videoItem null until setMediaItem runs, and the Parcel path restores
 * the video after the parent's fields.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import com.alnetor.ewakids.presentation.courses.data.lessons.VideoItem

class ChooseByVideoExercise : ChooseTypeExercise {

    constructor(id: String) : super(EXERCISE_TYPE, id)

    /**
     * The video is written after the parent's data, the same order in which the Parcel constructor
     * reads it back, so both sides must change together.
     */
    override fun writeChildData(dest: Parcel, flags: Int) {
        super.writeChildData(dest, flags)
        dest.writeParcelable(videoItem, flags)
    }

    var videoItem: VideoItem? = null
        private set

    override fun setMediaItem(mediaItem: MediaItem) {
        super.setMediaItem(mediaItem)
        videoItem = mediaItem.video
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        videoItem = parcel.readParcelable(VideoItem::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<ChooseByVideoExercise> {

        override fun createFromParcel(parcel: Parcel): ChooseByVideoExercise {
            return ChooseByVideoExercise(parcel)
        }

        const val EXERCISE_TYPE = "chooseByVideo"

        override fun newArray(size: Int): Array<ChooseByVideoExercise?> {
            return arrayOfNulls(size)
        }

    }

}
