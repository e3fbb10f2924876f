/*
 * Dialog exercise, registered with Exercise under the type "dialog", that holds avatars from its
 * media item and the message list from its content item. Both go into and come out of a Parcel in
 * the order avatars then messages, and the write side must keep that order. A wrong answer does
 * nothing but call incrementFailsCount.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.AvatarsItem
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MediaItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MessageItem

class DialogExercise : Exercise {

    var avatarsItem: AvatarsItem? = null
        private set

    var messages: List<MessageItem>? = null
        private set

    constructor(id: String) : super(EXERCISE_TYPE, id)

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : super(parcel) {
        avatarsItem = parcel.readParcelable(AvatarsItem::class.java.classLoader)
        // readList fills an existing list, so a fresh ArrayList is assigned first; messages read
        // from a Parcel are therefore always an ArrayList.
        messages = ArrayList()
        parcel.readList(messages as ArrayList<MessageItem>, MessageItem::class.java.classLoader)
    }

    protected override fun writeChildData(dest: Parcel, flags: Int) {
        dest.writeParcelable(avatarsItem, flags)
        dest.writeList(messages)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        super.setMediaItem(mediaItem)
        avatarsItem = mediaItem.avatars
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        messages = contentItem.messages
    }

    override fun onIncorrectAnswerChosen() {
        incrementFailsCount()
    }

    companion object CREATOR : Parcelable.Creator<DialogExercise> {
        override fun createFromParcel(parcel: Parcel): DialogExercise {
            return DialogExercise(parcel)
        }

        override fun newArray(size: Int): Array<DialogExercise?> {
            return arrayOfNulls(size)
        }

        private const val EXERCISE_TYPE = "dialog"
    }
}
