/*
 * Singleton event for a games memento tap, sent under games with afSubtype mementoTapped.
 */
package com.alnetor.commonanalytic

object GamesMementoTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Games_MementoTapped"
    override val afEventName: String
        get() = "games"
    override val afSubtype: String
        get() = "mementoTapped"
}
