/*
 * Enumerates subscription tiers, each mapped by Gson to its lowercase wire name.
 */
package com.alnetor.ewa_core.models

import com.google.gson.annotations.SerializedName

enum class SubscriptionType {
    @SerializedName("free")
    FREE,
    @SerializedName("block")
    BLOCK,
    @SerializedName("premium")
    PREMIUM
}
