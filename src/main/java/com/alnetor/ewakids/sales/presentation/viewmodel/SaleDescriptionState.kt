/*
 * Details of one plan for the single-plan screen. A yearly plan arrives with periodTime 1 and
 * isYear true; other periods pass through unchanged.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class SaleDescriptionState(
    val price: String,
    val trialPeriod: Int,
    val periodTime: Int,
    val sku: String,
    val isYear: Boolean
    ) : SaleViewState()
