/*
 * Declares one shared games-visited event object with fixed names and subtype, and no parameters
 * of its own.
 */
package com.alnetor.analytics_kids.events.games

import com.alnetor.commonanalytic.AnalyticEvent

object GamesVisited : AnalyticEvent() {
    override val eventName: String
        get() = "Games_Visited"
    override val afEventName: String
        get() = "games"
    override val afSubtype: String
        get() = "visited"
}
