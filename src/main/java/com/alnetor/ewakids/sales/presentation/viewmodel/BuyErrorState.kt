/*
 * View state carrying the error text shown when launching a purchase fails.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class BuyErrorState(val errorMessages: String) : SaleViewState()
