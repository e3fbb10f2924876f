/*
 * Visit under swipe_letters_with_video, counted apart from the plain swipe_letters exercise.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwipeLettersWithVideoAnswerBySentence : AnalyticEvent() {
    override val eventName = "SwipeLettersWithVideo_Visited"
    override val afEventName = "swipe_letters_with_video"
    override val afSubtype: String = "visited"
}
