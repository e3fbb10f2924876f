/*
 * Logs navigation messages under a fixed Timber tag and masks tokens down to their first and last
 * fifth plus the length.
 */
package com.alnetor.ewa_core.utils

import kotlin.jvm.JvmStatic
import timber.log.Timber

object LoggingUtils {
    @JvmStatic
    fun logNavigationEvent(msg: String?) {
        Timber.tag("Navigation").i(msg)
    }

    @JvmStatic
    fun makeTokenToLogs(token: String): String {
        // A 12-character token shows 2 characters at each end; a token under 5 characters shows
        // none.
        val tokenLen = token.length / 5
        return String.format(
            "[%s...%s len: %s]",
            token.substring(0, tokenLen),
            token.substring(token.length - tokenLen, token.length),
            token.length
        )
    }
}
