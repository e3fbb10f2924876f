package com.alnetor.ewa_core.logs

/** Tag for storing logs about authorization */
const val AUTH = "auth"

/** Tag for storing logs about game duels */
const val GAME_DUELS = "game_duels"

/** Tag for storing logs about deep-link */
const val DEEP_LINK = "deep_link"

/** Tag for storing logs about onboarding */
const val ONBOARDING = "onboarding"

/** Tag for storing logs about subscriptions */
const val SUBSCRIPTIONS = "subscriptions"

/** Tag for storing logs about knocker */
const val KNOCKER = "knocker"

/** Tag for notification logs */
const val NOTIFICATION = "notification"

/** Tag for remote config */
const val REMOTE_CONFIG = "remote_config"
