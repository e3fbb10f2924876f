/*
 * Singleton analytics event that sets only its names; afEventName app_review_popup groups it with
 * the other review-popup events, and afSubtype tells it apart.
 */
package com.alnetor.analytics_kids.events.appreview

import com.alnetor.commonanalytic.AnalyticEvent

object AppReviewPopupAppStorePopupShow : AnalyticEvent() {

    override val eventName = "AppReviewPopup_AppStorePopupShow"
    override val afEventName = "app_review_popup"
    override val afSubtype: String = "appStorePopupShow"
}
