/*
 * Right answer under swap_letters_with_video; afSubtype rightAnswer separates it from the visit
 * event of that name.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwapLettersWithVideoRightAnswer : AnalyticEvent() {
    override val eventName = "SwapLettersWithVideo_RightAnswer"
    override val afEventName = "swap_letters_with_video"
    override val afSubtype: String = "rightAnswer"
}
