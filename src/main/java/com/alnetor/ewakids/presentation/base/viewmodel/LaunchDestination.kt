/*
 * Lists the places a successful login can send the user.
 */
package com.alnetor.ewakids.presentation.base.viewmodel

enum class LaunchDestination {
    ONBOARDING,
    APP
}
