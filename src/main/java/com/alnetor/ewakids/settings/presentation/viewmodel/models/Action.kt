/*
 * Lists the five kinds of action that a SettingsAction can carry.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

enum class Action { DEBUG, SALE, FEED_BACK, STORE, CHANGE_LANGUAGE }
