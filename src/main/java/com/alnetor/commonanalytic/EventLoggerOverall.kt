/*
 * The single tracking entry point; EventLogger implements it with fire-and-forget sends.
 */
package com.alnetor.commonanalytic

interface EventLoggerOverall {
    fun trackEvent(event: AnalyticEvent)
}
