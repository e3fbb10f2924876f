/*
 * Declares the mother-tongue pick event, which reports the chosen language under the "language"
 * key.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * MotherTongue_Select
 */
class MotherTongueSelect(
    private val selectLang: String
) : AnalyticEvent() {
    override val eventName = "MotherTongue_Select"
    override val afEventName = "mother_tongue"
    override val afSubtype = "select"

    /**
     * Always returns exactly one entry, holding selectLang as it was passed in.
     */
    override fun params(): Map<String, Any> {
        return mapOf(
            "language" to selectLang
        )
    }
}
