/*
 * State posted when billing reports that the user cancelled.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

object UserClosePurchaseScreen: OnbordSubscription()
