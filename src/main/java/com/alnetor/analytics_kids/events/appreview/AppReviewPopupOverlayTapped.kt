/*
 * Analytics event created per report that overrides only its three names; it shares
 * app_review_popup with its siblings and differs by eventName and afSubtype.
 */
package com.alnetor.analytics_kids.events.appreview

import com.alnetor.commonanalytic.AnalyticEvent

class AppReviewPopupOverlayTapped : AnalyticEvent() {

    override val eventName = "AppReviewPopup_Overlay_Tapped"
    override val afEventName = "app_review_popup"
    override val afSubtype: String = "overlay_Tapped"
}
