/*
 * Compose-word exercise that also keeps the video from its media item and carries it through a
 * Parcel. The Parcel constructor reads the base fields through super and then the video.
 * writeChildData writes in that same order, and the two must stay matched or later reads land on
 * the wrong fields. CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import com.alnetor.ewakids.presentation.courses.data.lessons.VideoItem

class ComposeWordSimpleExercise : ComposeWordTypeExercise {

    var videoItem: VideoItem? = null
        private set

    constructor(id: String, composeType: String) : super(id, composeType)

    constructor(parcel: Parcel) : super(parcel) {
        videoItem = parcel.readParcelable(VideoItem::class.java.classLoader)
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        super.writeChildData(dest, flags)
        dest.writeParcelable(videoItem, flags)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        super.setMediaItem(mediaItem)
        // The video is replaced each time a media item is set.
        videoItem = mediaItem.video
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        content = contentItem
    }

    companion object CREATOR : Parcelable.Creator<ComposeWordSimpleExercise> {
        override fun createFromParcel(parcel: Parcel): ComposeWordSimpleExercise {
            return ComposeWordSimpleExercise(parcel)
        }

        override fun newArray(size: Int): Array<ComposeWordSimpleExercise?> {
            return arrayOfNulls(size)
        }
    }
}
