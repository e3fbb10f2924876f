/*
 * Carries the price, currency and trial terms of one purchasable plan as a sale view state.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class ThreeTrialDescriptionState(
    val price: String,
    val currencySymbol: String,
    val trialPeriod: Int,
    val periodTime: Int,
    val sku: String,
    val isYear: Boolean
) : SaleViewState()
