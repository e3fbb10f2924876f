/*
 * State posted after acknowledgement and plan activation both succeed.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

object SuccessSubscription: OnbordSubscription()
