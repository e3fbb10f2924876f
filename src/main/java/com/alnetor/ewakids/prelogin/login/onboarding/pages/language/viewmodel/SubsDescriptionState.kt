/*
 * Plan details shown before purchase; periodTime is 1 when isYear.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

data class SubsDescriptionState(
    val price: String,
    val trialPeriod: Int,
    val periodTime: Int,
    val sku: String,
    val isYear: Boolean
): OnbordSubscription()
