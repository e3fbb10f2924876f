/*
 * Records a failed purchase restore; the error code and domain are optional and default to null.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsRestorePurchasesFailed(
    private val errorCode: String? = null,
    private val errorDomain: String? = null,
) : AnalyticEvent() {

    override val eventName: String = "Subscriptions_RestorePurchasesFailed"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "restorePurchasesFailed"

    /**
     * Each value is added only when non-null, so a code alone yields a one-entry map keyed
     * error_code.
     */
    override fun params(): Map<String, Any> = buildList {
        if (errorCode != null) add("error_code" to errorCode)
        if (errorDomain != null) add("error_domain" to errorDomain)
    }.toMap()
}
