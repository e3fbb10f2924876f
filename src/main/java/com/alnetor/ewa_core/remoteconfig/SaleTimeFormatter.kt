/*
 * Each call returns a new minute-precision, US-locale formatter in the default time zone, so no
 * SimpleDateFormat instance is shared across threads.
 */
package com.alnetor.ewa_core.remoteconfig

import java.text.SimpleDateFormat
import java.util.Locale

object SaleTimeFormatter : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd' 'HH:mm", Locale.US)
}
