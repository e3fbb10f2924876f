/*
 * Serializable experiment assignment: experiment id, chosen option id and optional activation
 * event.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

data class RemoteExperiment(
    val id: String,
    val optionId: String,
    val activationEvent: String?
): Serializable
