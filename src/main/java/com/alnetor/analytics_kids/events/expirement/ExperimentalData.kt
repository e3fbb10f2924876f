/*
 * Groups an experiment id with an optional option id and event.
 */
package com.alnetor.analytics_kids.events.expirement

data class ExperimentalData(
    val experimentId: String,
    val experimentOptionId: String?,
    val experimentEvent: String?
)
