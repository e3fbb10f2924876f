/*
 * Dev settings state that carries only a user id.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

class UserIdViewState(val userId: String) : DevSettingsState()
