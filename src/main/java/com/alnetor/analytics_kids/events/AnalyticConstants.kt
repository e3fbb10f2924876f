/*
 * Shared string constants for analytics names and values.
 */
package com.alnetor.analytics_kids.events

const val ONBOARDING = "onboarding"
const val SOURCE = "source"
const val SETTINGS = "settings"
const val RATE = "rating"
