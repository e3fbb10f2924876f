/*
 * Fixed set of three dispatch source values.
 */
package com.alnetor.analytics_kids.events

enum class DispatchSource {
    SETTINGS_RATING, REVIEW, SEND_FEEDBACK
}
