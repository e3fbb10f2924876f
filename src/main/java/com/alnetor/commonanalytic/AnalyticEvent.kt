package com.alnetor.commonanalytic

abstract class AnalyticEvent {
    abstract val eventName: String
    abstract val afEventName: String
    abstract val afSubtype: String

    /**
     * Events without parameters keep this default and send only their names.
     */
    open fun params(): Map<String, Any> = emptyMap()
}
