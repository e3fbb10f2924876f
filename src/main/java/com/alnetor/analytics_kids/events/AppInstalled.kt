/*
 * Install event that sets only its three name fields and keeps the base class's params.
 */
package com.alnetor.analytics_kids.events

import com.alnetor.commonanalytic.AnalyticEvent

class AppInstalled : AnalyticEvent() {
    override val eventName: String =
        "AppInstalled"

    override val afEventName: String =
        "app_installed"

    override val afSubtype: String =
        "installed"

}
