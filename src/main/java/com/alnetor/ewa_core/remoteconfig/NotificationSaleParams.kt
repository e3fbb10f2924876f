/*
 * Non-null sale notification scheduled after registration at a time of day, with deep link and
 * per-language messages; Serializable.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable
import java.net.URI

data class NotificationSaleParams (
    val id: String,
    val timeAfterRegistration: List<Long>,
    val timeOfDay: Long,
    val plan: String,
    val discount: Int,
    val duration: Long,
    val handleDeepLink: URI,
    val messagesByLangCode: Map<String, NotificationMessage>
) : Serializable
