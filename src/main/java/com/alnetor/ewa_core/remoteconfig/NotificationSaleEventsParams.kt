/*
 * Non-null sale notification fixed to a start date, with deep link and per-language messages;
 * Serializable for storing or passing.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable
import java.net.URI
import java.util.Date

data class NotificationSaleEventsParams (
    val id: String,
    val startsAt: Date,
    val plan: String,
    val discount: Int,
    val duration: Long,
    val handleDeepLink: URI,
    val messagesByLangCode: Map<String, NotificationMessage>
) : Serializable
