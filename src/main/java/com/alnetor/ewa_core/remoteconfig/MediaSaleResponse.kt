/*
 * Holds one sale entry as Gson reads it from JSON. Every field is nullable, so a key missing from
 * the JSON leaves that field null.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Only validityDurationSeconds is named differently from its JSON key, validityDuration, so this
 * annotation must stay if the property is renamed.
 */
data class MediaSaleResponse(
    
    @SerializedName("id")
    val id: String? = null,
    
    @SerializedName("startsAt")
    val startsAt: String? = null,
    
    @SerializedName("endsAt")
    val endsAt: String? = null,
    
    @SerializedName("plan")
    val plan: String? = null,
    
    @SerializedName("discount")
    val discount: Int? = null,
    
    @SerializedName("validityDuration")
    val validityDurationSeconds: Long? = null,

    @SerializedName("showSaleOn")
    val showSaleOn: String? = null
)
