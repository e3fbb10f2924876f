/*
 * Flips the stored debug-server flag and clears the stored auth on every flip.
 */
package com.alnetor.ewakids.utils

import com.alnetor.ewakids.domain.UserCenter

import javax.inject.Inject

class ServerSwitch @Inject constructor(
    private val buildPreferences: BuildPreferences,
    private val userCenter: UserCenter,
) {
    /**
     * From the unset default of true, the first toggle stores false.
     */
    fun toggleServer() {
        val currentState = buildPreferences.debugServerEnable
        buildPreferences.debugServerEnable = !currentState
        userCenter.clearAuthStore()
    }
}
