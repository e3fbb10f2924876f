/*
 * Visit event that overrides only its names, in its own select_letters_with_video group, separate
 * from the plain select_letters events.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectLettersWithVideoBySentence : AnalyticEvent() {
    override val eventName = "SelectLettersWithVideo_Visited"
    override val afEventName = "select_letters_with_video"
    override val afSubtype: String = "visited"
}
