/*
 * Declares a fixed success event, with no constructor input, in the "mother_tongue" group with
 * afSubtype "success".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * MotherTongue_Success
 */
class MotherTongueSuccess : AnalyticEvent() {
    override val eventName = "MotherTongue_Success"
    override val afEventName = "mother_tongue"
    override val afSubtype = "success"
}
