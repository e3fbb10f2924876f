/*
 * Visit under swap_letters with afSubtype visited; its right-answer event shares the name.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwapLetters : AnalyticEvent() {
    override val eventName = "SwapLetters_Visited"
    override val afEventName = "swap_letters"
    override val afSubtype: String = "visited"
}
