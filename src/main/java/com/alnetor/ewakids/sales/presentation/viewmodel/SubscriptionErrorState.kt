/*
 * View state carrying the error text from a failed plan load or activation.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class SubscriptionErrorState(val errorMessages: String) : SaleViewState()
