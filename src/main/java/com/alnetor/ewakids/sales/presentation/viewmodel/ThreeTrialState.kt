/*
 * Wraps the list of plan descriptions shown together as one sale view state.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class ThreeTrialState(val salesPlans: List<ThreeTrialDescriptionState>) : SaleViewState()
