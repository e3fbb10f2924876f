/*
 * Gson model that maps the event_value JSON field to a nullable map.
 */
package com.alnetor.analytics_kids.analytics.models

import com.google.gson.annotations.SerializedName

data class MergeEvent(
    @SerializedName("event_value")
    val eventValue: Map<String, Any?>?
)
