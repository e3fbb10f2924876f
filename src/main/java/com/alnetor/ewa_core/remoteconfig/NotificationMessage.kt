/*
 * Holds the non-null title and body of one notification, and is declared Serializable.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

data class NotificationMessage(
    val title: String,
    val body: String
) : Serializable
