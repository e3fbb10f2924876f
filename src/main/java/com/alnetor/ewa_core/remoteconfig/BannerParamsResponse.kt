package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A missing key stays null, and RemoteBannerParams keeps its default for it.
 */
data class BannerParamsResponse(
    @SerializedName("banner") val banner: Boolean? = null,
    @SerializedName("bannerBooks") val bannerBooks: Boolean? = null,
)
