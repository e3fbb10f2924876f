/*
 * Extracts a numeric error code from API network and Google billing exceptions; any other
 * throwable yields null.
 */
@file:JvmName("ErrorHandlerKt")

package com.alnetor.ewakids

import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewa_core.subscription.GoogleBillingException

private const val DEFAULT_ERROR_CODE = 0

fun Throwable.code(): Int? {
    return when (this) {
        is NetworkException.ApiNetworkException -> this.code
        is GoogleBillingException -> this.code
        else -> null
    }
}
