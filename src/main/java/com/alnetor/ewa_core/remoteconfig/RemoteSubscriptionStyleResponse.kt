/*
 * Lists the subscription screen styles, each bound by SerializedName to the exact JSON string that
 * Gson maps to that constant.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Gson's enum handling returns null for a string matching no listed name rather than failing.
 */
enum class RemoteSubscriptionStyleResponse {
    @SerializedName("chinese")
    CHINESE,

    @SerializedName("chineseCheckbox")
    CHINESE_CHECKBOX,

    @SerializedName("threeTrials")
    THREE_TRIALS,

    @SerializedName("threeTrials2")
    THREE_TRIALS2,

    @SerializedName("threeTrials3")
    THREE_TRIALS3,

    @SerializedName("threeTrials3_sale")
    THREE_TRIALS3_SALE,

    @SerializedName("threeTrials3_gift")
    THREE_TRIALS3_GIFT,

    @SerializedName("threeTrials3_fullPrice")
    THREE_TRIALS3_FULL_PRICE,
}
