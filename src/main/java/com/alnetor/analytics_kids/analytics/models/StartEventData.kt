/*
 * Payload for a start event, serialized by Gson under the short JSON keys in each SerializedName
 * annotation. Every field is a string, and only referrer has a default, so all other fields must
 * be supplied. JSON keys differ from property names, so renaming a Kotlin property leaves the JSON
 * unchanged.
 */
package com.alnetor.analytics_kids.analytics.models

import com.google.gson.annotations.SerializedName

data class StartEventData(
    @SerializedName("timestamp")
    val timeStamp: String,

    @SerializedName("ip")
    val deviceIp: String,

    @SerializedName("lang")
    val deviceLang: String,

    @SerializedName("ua")
    val deviceUserAgent: String,

    @SerializedName("os")
    val osVersion: String,

    @SerializedName("type")
    val deviceType: String,

    @SerializedName("uid")
    val uid: String,

    @SerializedName("advertising_id")
    val advertisingId: String,

    @SerializedName("aie")
    val aie: String,

    @SerializedName("inst_date")
    val instDate: String,

    @SerializedName("counter")
    val counter: String,

    @SerializedName("cid")
    val cid: String,

    @SerializedName("referrer")
    val referrer: String = "af_tranid=1A4F123KJHG73F0P&c=c1&pid=MediaSource1"
)
