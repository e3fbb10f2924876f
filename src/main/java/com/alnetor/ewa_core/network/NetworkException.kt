/*
 * Closed set of network failures: singleton objects for unknown, timeout, connection and
 * clock-related TLS errors, plus a data class holding an HTTP code and the parsed API error.
 */
package com.alnetor.ewa_core.network

import com.alnetor.ewa_core.utils.extensions.empty

sealed class NetworkException(
    message: String = String.empty,
) : Exception(message) {

    object UnknownNetworkException : NetworkException()

    object TimeoutNetworkException : NetworkException()

    object ConnectionNetworkException : NetworkException()

    object SSLInvalidTimeException : NetworkException()

    /**
     * The id is a Double because the parser reads the JSON error id with asDouble.
     */
    data class ApiNetworkException(
        val code: Int,
        val id: Double? = null,
        val data: Any? = null,
        override val message: String = String.empty,
    ) : NetworkException(message) {
        companion object {
            const val STUB_SIGN_IN_FAILED_ID = 0.403
        }
    }
}
