/*
 * Review-popup event that overrides only its names; it is in the same app_review_popup group, and
 * its afSubtype visited tells it apart.
 */
package com.alnetor.analytics_kids.events.appreview

import com.alnetor.commonanalytic.AnalyticEvent

class AppReviewPopupVisited : AnalyticEvent() {

    override val eventName = "AppReviewPopup_Visited"
    override val afEventName = "app_review_popup"
    override val afSubtype: String = "visited"
}
