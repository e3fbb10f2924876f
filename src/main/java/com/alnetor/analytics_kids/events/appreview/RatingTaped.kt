/*
 * Closed set of five singleton events, one for each rating from 1 to 5, all reported under
 * app_review_popup. Each object adds only its own eventName and afSubtype. Because the class is
 * sealed, a when over RatingTaped is exhaustive with these five cases.
 */
package com.alnetor.analytics_kids.events.appreview

import com.alnetor.commonanalytic.AnalyticEvent

sealed class RatingTaped : AnalyticEvent() {

    /**
     * Being final, this stops any rating object from overriding the shared group name.
     */
    final override val afEventName = "app_review_popup"

    object Rating1 : RatingTaped() {
        override val eventName = "AppReviewPopup_Rating1_Tapped"
        override val afSubtype: String = "rating1_Tapped"
    }

    object Rating2 : RatingTaped() {
        override val eventName = "AppReviewPopup_Rating2_Tapped"
        override val afSubtype: String = "rating2_Tapped"
    }

    object Rating3 : RatingTaped() {
        override val eventName = "AppReviewPopup_Rating3_Tapped"
        override val afSubtype: String = "rating3_Tapped"
    }

    object Rating4 : RatingTaped() {
        override val eventName = "AppReviewPopup_Rating4_Tapped"
        override val afSubtype: String = "rating4_Tapped"
    }

    object Rating5 : RatingTaped() {
        override val eventName = "AppReviewPopup_Rating5_Tapped"
        override val afSubtype: String = "rating5_Tapped"
    }
}
