/*
 * Client whose start and plugin-adding calls accept input but do nothing.
 */
package com.facebook.flipper.android

class FlipperClient {
    fun start() {
        // No-op.
    }

    fun addPlugin(plugin: Any? = null) {
        // No-op.
    }
}
