/*
 * Base of the states the onboarding subscription screen renders.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

sealed class OnbordSubscription
