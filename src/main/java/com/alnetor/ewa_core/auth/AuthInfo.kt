/*
 * Carries the two flags a sign-in call reports: authorization and language.
 */
package com.alnetor.ewa_core.auth

data class AuthInfo(
    val isAuthorized: Boolean,
    val hasLanguage: Boolean
)
