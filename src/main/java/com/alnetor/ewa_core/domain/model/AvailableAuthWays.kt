/*
 * Auth services offered for one language, kept in list order.
 */
package com.alnetor.ewa_core.domain.model

import com.alnetor.ewa_core.auth.AuthServiceId

data class AvailableAuthWays(
    val language: String,
    val authServiceIds: List<AuthServiceId>
)
