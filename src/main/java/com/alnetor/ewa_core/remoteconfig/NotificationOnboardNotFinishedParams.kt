/*
 * Holds a timeout plus string-keyed messages, and is declared Serializable; the defaults are 0 and
 * an empty map.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

data class NotificationOnboardNotFinishedParams(
    val timeout: Long = 0,
    val messagesByLanCode: Map<String, NotificationMessage> = emptyMap()
) : Serializable
