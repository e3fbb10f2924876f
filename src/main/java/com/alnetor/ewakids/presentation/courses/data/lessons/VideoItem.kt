/*
 * Describes a video by its id, its thumbnail and its playlist, and parcels all of it as one flat
 * run by letting each nested object write its own fields inline.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoItem(
    @SerializedName("_id") val videoId: String,
    @SerializedName("thumbnail") val thumbnail: ThumbnailItem,
    @SerializedName("playlist") val playlist: VideoPlayListItem
) : Parcelable, Serializable {
    /**
     * The nested creators must run in the same order writeToParcel uses: one id string, then the
     * thumbnail's six strings, then the playlist's one, eight strings in total.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ThumbnailItem.CREATOR.createFromParcel(parcel),
        VideoPlayListItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        thumbnail.writeToParcel(parcel, 0)
        playlist.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            return VideoItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }
}
