/*
 * Three non-null counts, each defaulting to 0, that can be written through Java object streams
 * because the class is Serializable.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

data class LeaveEmailParams(
    val showAfterLesson: Int = 0,
    val showAfterReader: Int = 0,
    val showAfterGame: Int = 0
): Serializable
