/*
 * Ranks config origins by priority: DEFAULT 0, CACHE 1, ACTUAL 2.
 */
package com.alnetor.ewa_core.remoteconfig

enum class RemoteConfigSourceType(val priority: Int) {
    DEFAULT(0), CACHE(1), ACTUAL(2)
}
