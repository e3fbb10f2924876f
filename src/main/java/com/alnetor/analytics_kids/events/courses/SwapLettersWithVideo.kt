/*
 * Visit under swap_letters_with_video, counted apart from visits to the plain swap_letters
 * exercise.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwapLettersWithVideo : AnalyticEvent() {
    override val eventName = "SwapLettersWithVideo_Visited"
    override val afEventName = "swap_letters_with_video"
    override val afSubtype: String = "visited"
}
