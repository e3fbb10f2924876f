/*
 * Explain exercise that adds a video, a translation and a description to the base fields. Its
 * media and content setters first let Exercise fill the shared fields, then copy the extra ones.
 * writeChildData appends the extra fields after the base parcel data, in the same order the parcel
 * constructor reads them back.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import com.alnetor.ewakids.presentation.courses.data.lessons.VideoItem

class ExplainExercise : Exercise {
    var videoItem: VideoItem? = null
        private set
    var translation: String? = null
        private set
    var description: String? = null
        private set

    constructor(id: String) : super(ExerciseTypes.ExerciseType.EXPLAIN, id)

    /**
     * Runs after Exercise has read the base fields, so these three reads line up with
     * writeChildData.
     */
    constructor(source: Parcel) : super(source) {
        videoItem = source.readParcelable(VideoItem::class.java.classLoader)
        translation = source.readString()
        description = source.readString()
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        dest.writeParcelable(videoItem, flags)
        dest.writeString(translation)
        dest.writeString(description)
    }

    /**
     * The video is overwritten even when the media item has none, which leaves videoItem null.
     */
    override fun setMediaItem(mediaItem: MediaItem) {
        super.setMediaItem(mediaItem)
        videoItem = mediaItem.video
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        translation = contentItem.translation
        description = contentItem.description
    }

    companion object CREATOR : Parcelable.Creator<ExplainExercise> {
        override fun createFromParcel(parcel: Parcel): ExplainExercise {
            return ExplainExercise(parcel)
        }

        override fun newArray(size: Int): Array<ExplainExercise?> {
            return arrayOfNulls(size)
        }
    }
}
