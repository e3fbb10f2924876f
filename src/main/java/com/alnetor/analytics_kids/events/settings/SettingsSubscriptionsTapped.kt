/*
 * Declared as an object, so every report shares one instance; the subscriptions tap is grouped
 * under "settings" with afSubtype "subscriptionsTapped".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 *
 * Settings_SubscriptionsTapped
 *
 */
object SettingsSubscriptionsTapped : AnalyticEvent() {
    override val afEventName: String = "settings"
    override val afSubtype: String = "subscriptionsTapped"
    override val eventName: String = "Settings_SubscriptionsTapped"
}
