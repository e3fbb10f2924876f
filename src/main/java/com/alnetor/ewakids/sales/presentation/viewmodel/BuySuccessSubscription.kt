/*
 * View state signalling that a purchase was activated and the user was reloaded.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

object BuySuccessSubscription : SaleViewState()
