/*
 * Records activation of a trial subscription, sending the source page, product identifier and
 * native language given at construction as event parameters.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class ActivatedTrialSubscription(
    private val sourcePage: String,
    private val productIdentifier: String,
    private val nativeLanguage: String,
) : AnalyticEvent() {

    override val eventName: String = "ActivatedTrialSubscription"
    /**
     * Reuses eventName, so both names read ActivatedTrialSubscription rather than a shared group
     * name.
     */
    override val afEventName: String = eventName
    override val afSubtype: String = "activated"

    override fun params(): Map<String, Any> =
        mapOf(
            "source_page" to sourcePage,
            "af_content" to productIdentifier,
            "native_language" to nativeLanguage
        )
}
