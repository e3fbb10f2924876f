/*
 * Scope for the single-subscription graph, separate from SaleScope, so its scoped objects live per
 * SingleSubscriptionComponent instance.
 */
package com.alnetor.ewakids.sales.presentation.di.singlesubscription

import javax.inject.Scope

@Scope
annotation class SingleSubscriptionScope
