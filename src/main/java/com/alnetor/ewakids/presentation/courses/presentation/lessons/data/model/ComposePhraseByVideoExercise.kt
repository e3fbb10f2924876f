/*
 * Phrase-building exercise driven by a video, tagged "composePhraseByVideo". The video comes from
 * the media item and a text-area flag from the answers item, each set when the parent passes those
 * items in. Both are written to a Parcel after the parent's data and read back in the same order.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

import com.alnetor.ewakids.presentation.courses.data.lessons.AnswersItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import com.alnetor.ewakids.presentation.courses.data.lessons.VideoItem

class ComposePhraseByVideoExercise : ComposeTypeExercise {
    
    var videoItem: VideoItem? = null
        private set

    /**
     * Stays false until setAnswersItem runs.
     */
    var isTextArea: Boolean = false
        private set

    constructor(id: String) : super("composePhraseByVideo", id)

    constructor(parcel: Parcel) : super(parcel) {
        videoItem = parcel.readParcelable(VideoItem::class.java.classLoader)
        // The flag travels as a single byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        isTextArea = parcel.readByte() != 0.toByte()
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        super.writeChildData(dest, flags)
        dest.writeParcelable(videoItem, flags)
        dest.writeByte(if (isTextArea) 1 else 0)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        super.setMediaItem(mediaItem)
        videoItem = mediaItem.video
    }

    override fun setAnswersItem(answersItem: AnswersItem) {
        super.setAnswersItem(answersItem)
        // A null textArea counts as false, so only an explicit true sets the flag.
        isTextArea = answersItem.textArea == true
    }

    companion object CREATOR : Parcelable.Creator<ComposePhraseByVideoExercise> {
        override fun createFromParcel(parcel: Parcel): ComposePhraseByVideoExercise {
            return ComposePhraseByVideoExercise(parcel)
        }

        override fun newArray(size: Int): Array<ComposePhraseByVideoExercise?> {
            return arrayOfNulls(size)
        }
    }
}
