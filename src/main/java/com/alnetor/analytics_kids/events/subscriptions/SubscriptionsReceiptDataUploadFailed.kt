/*
 * Records a failed receipt data upload with an optional error code and domain.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsReceiptDataUploadFailed(
    private val errorCode: String? = null,
    private val errorDomain: String? = null
) : AnalyticEvent() {

    override val eventName: String = "Subscriptions_ReceiptDataUploadFailed"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "receiptDataUploadFailed"

    /**
     * Absent values add no pair, so the map never holds a null value and may be empty.
     */
    override fun params(): Map<String, Any> = buildList {
        if (errorCode != null) add("error_code" to errorCode)
        if (errorDomain != null) add("error_domain" to errorDomain)
    }.toMap()
}
