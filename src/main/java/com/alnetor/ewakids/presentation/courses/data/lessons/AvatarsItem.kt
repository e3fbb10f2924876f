/*
 * Pairs the mate and user thumbnails so they can be parcelled together between Android components.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each ThumbnailItem must itself be parcelable for the generated code to write it.
 */
@Parcelize
data class AvatarsItem(
    @SerializedName("mate")
    val mate: ThumbnailItem,
    @SerializedName("user")
    val user: ThumbnailItem
) : Parcelable
