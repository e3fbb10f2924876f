/*
 * Records whether an onboarding step may move back or forward.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

data class NavigationState(val allowToBack: Boolean = false, val allowToNext: Boolean = false)
