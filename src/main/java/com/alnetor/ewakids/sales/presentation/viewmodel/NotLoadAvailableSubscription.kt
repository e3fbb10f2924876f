/*
 * View state carrying an error text for when available subscriptions could not be loaded.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class NotLoadAvailableSubscription(val errorMessages: String) : SaleViewState()
