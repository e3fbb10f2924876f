/*
 * Parameterless event reported under subscriptions with subtype receiptDataUploaded, in the same
 * event group as SubscriptionsReceiptDataUploadFailed.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsReceiptDataUploaded : AnalyticEvent() {
    override val eventName: String = "Subscriptions_ReceiptDataUploaded"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "receiptDataUploaded"
}
