/*
 * Records a visit to subscriptions, passing the page it came from under source_page.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsVisited(
    private val sourcePage: String,
): AnalyticEvent() {

    override val eventName: String = "Subscriptions_Visited"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "visited"

    /**
     * The map always holds exactly this one entry.
     */
    override fun params(): Map<String, Any> = mapOf("source_page" to sourcePage)
}
