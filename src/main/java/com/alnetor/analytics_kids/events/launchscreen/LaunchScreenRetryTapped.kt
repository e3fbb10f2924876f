/*
 * Describes a retry tap on the launch screen, sharing the launch_screen name with the error event
 * and differing only in subtype.
 */
package com.alnetor.analytics_kids.events.launchscreen

import com.alnetor.commonanalytic.AnalyticEvent

class LaunchScreenRetryTapped : AnalyticEvent() {
    override val eventName: String
        get() = "LaunchScreen_RetryTapped"
    override val afEventName: String
        get() = "launch_screen"
    override val afSubtype: String
        get() = "retryTapped"
}
