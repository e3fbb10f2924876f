/*
 * Parameterless event under subscriptions with subtype restorePurchasesSuccess; unlike the failure
 * event it carries no error fields.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsRestorePurchasesSuccess: AnalyticEvent() {
    override val eventName = "Subscriptions_RestorePurchasesSuccess"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "restorePurchasesSuccess"
}
