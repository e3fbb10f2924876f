/*
 * Immutable pair of session id and target language, both defaulting empty.
 */
package com.alnetor.ewakids.auth

data class AuthStore (
    val sessionId: String = "",
    val languageToLearn: String = ""
)
