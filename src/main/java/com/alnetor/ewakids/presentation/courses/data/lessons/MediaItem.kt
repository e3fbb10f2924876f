/*
 * Describes a lesson's media, an optional video, avatars, image and voice map, as read from JSON
 * and passed through a Parcel. Every field is written behind an int marker, 1 when present and 0
 * when null. Video and image are written inline through their own writeToParcel and read back
 * through their CREATORs. Avatars go through writeParcelable, which also records the class for
 * readParcelable. The constructor must read in the write order video, avatars, image, voice.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaItem(
    @SerializedName("video")
    val video: VideoItem?,
    @SerializedName("avatars")
    val avatars: AvatarsItem?,
    @SerializedName("image")
    val mediaImage: ThumbnailItem?,
    @SerializedName("voice")
    val voice: Map<String, String>?
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            VideoItem.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0)
            parcel.readParcelable(AvatarsItem::class.java.classLoader) else null,
        if (parcel.readInt() != 0)
            ThumbnailItem.CREATOR.createFromParcel(parcel) else null,
        when (parcel.readInt()) {
            0 -> null
            else -> {
                // The voice map is stored as an entry count followed by that many key and value
                // strings, so a one-entry map is written as 1, 1, key, value, counting its
                // presence marker.
                val numberOfMappings = parcel.readInt()
                val mapType = mutableMapOf<String?, String?>()
                for (i in 1..numberOfMappings) mapType[parcel.readString()] = parcel.readString()
                mapType.toMap() as Map<String, String>
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (video != null) {
            parcel.writeInt(1)
            video.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (avatars != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(avatars, 0)
        } else parcel.writeInt(0)
        if (mediaImage != null) {
            parcel.writeInt(1)
            mediaImage.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (voice != null) {
            parcel.writeInt(1)
            parcel.writeInt(voice.size)

            for ((key, value) in voice) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
