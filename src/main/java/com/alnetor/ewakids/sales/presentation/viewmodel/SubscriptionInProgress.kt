/*
 * View state set when a purchase flow is being started.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

object SubscriptionInProgress : SaleViewState()
