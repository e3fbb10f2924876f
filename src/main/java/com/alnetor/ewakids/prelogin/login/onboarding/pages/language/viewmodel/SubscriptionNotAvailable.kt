/*
 * State shown when billing or the plan cannot be offered.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

object SubscriptionNotAvailable: OnbordSubscription()
