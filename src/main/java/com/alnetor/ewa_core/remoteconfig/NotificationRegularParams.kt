/*
 * Holds a non-null id, a list of triggers and string-keyed messages, and is declared Serializable.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

data class NotificationRegularParams(
    val id: String,
    val triggers: List<NotificationTrigger>,
    val messagesByLangCode: Map<String, NotificationMessage>
) : Serializable
