/*
 * Select-letters visit event that overrides only its names; its eventName is SelectLetters_Visited
 * even though the class name is longer.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectLettersByTextExercise : AnalyticEvent() {
    override val eventName = "SelectLetters_Visited"
    override val afEventName = "select_letters"
    override val afSubtype: String = "visited"
}
