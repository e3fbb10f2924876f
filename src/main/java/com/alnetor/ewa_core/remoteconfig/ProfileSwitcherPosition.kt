/*
 * Three switcher positions as a plain enum, with no serialized-name mapping, unlike the response
 * enums.
 */
package com.alnetor.ewa_core.remoteconfig

enum class ProfileSwitcherPosition {
    COURSES,
    ALL_TABS,
    HIDDEN
}
