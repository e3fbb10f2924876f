/*
 * Records a purchase error with an optional error code and domain.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsPurchaseError(private val errorCode: String? = null,
                                 private val errorDomain: String? = null
) : AnalyticEvent() {

    override val eventName: String = "Subscriptions_PurchaseError"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "purchaseError"

    /**
     * Only non-null values become entries: with neither given the map is empty, and with just a
     * code it holds only error_code.
     */
    override fun params(): Map<String, Any> = buildList {
        if (errorCode != null) add("error_code" to errorCode)
        if (errorDomain != null) add("error_domain" to errorDomain)
    }.toMap()
}
