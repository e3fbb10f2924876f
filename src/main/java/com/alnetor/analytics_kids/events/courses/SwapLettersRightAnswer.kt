/*
 * Right answer under swap_letters; afSubtype rightAnswer separates it from the visit event.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwapLettersRightAnswer : AnalyticEvent() {
    override val eventName = "SwapLetters_RightAnswer"
    override val afEventName = "swap_letters"
    override val afSubtype: String = "rightAnswer"
}
