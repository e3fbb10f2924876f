/*
 * Kinds of action a DevSettingsAction can carry: log out or restart.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

enum class Action {
    LOGOUT,
    RESTART_APP
}
