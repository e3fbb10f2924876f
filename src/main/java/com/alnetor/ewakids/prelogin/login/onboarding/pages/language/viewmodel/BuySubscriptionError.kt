/*
 * Subscription purchase failure result that carries its error text as one string.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

data class BuySubscriptionError(val errorMessages: String) : OnbordSubscription()
