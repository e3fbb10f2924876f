/*
 * State for a plan-loading failure, holding the handler's message.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

data class SubscriptionError(val errorMessages: String): OnbordSubscription()
