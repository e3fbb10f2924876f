package com.alnetor.ewakids.utils.viewModel

/**
 * Wraps a LiveData value that is to be handled once: the first read of contentIfNotHandled takes
 * it, later reads get null.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
