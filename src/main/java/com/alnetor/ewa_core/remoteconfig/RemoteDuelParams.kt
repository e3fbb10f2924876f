/*
 * Duel scoring with defaults: plus one per correct answer, minus two per wrong.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

data class RemoteDuelParams(
    val correctAnswerScore: Int = 1,
    val incorrectAnswerScore: Int = -2
): Serializable
