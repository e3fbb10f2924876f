/*
 * Graph that injects SingleSubscriptionFragment, combining bindings from a
 * SingleSubscriptionDependencies instance with those from SaleModule; a built SaleComponent fits
 * as that argument.
 */
package com.alnetor.ewakids.sales.presentation.di.singlesubscription.component

import com.alnetor.ewakids.sales.di.module.SaleModule
import com.alnetor.ewakids.sales.presentation.SingleSubscriptionFragment
import com.alnetor.ewakids.sales.presentation.di.SingleSubscriptionDependencies
import com.alnetor.ewakids.sales.presentation.di.singlesubscription.SingleSubscriptionScope

import dagger.Component

@SingleSubscriptionScope
@Component(dependencies = [SingleSubscriptionDependencies::class], modules = [SaleModule::class])
interface SingleSubscriptionComponent{
    /**
     * Fills the fragment's injectable members from this graph; they stay unset until this call
     * runs.
     */
    fun inject(singleSubscriptionFragment: SingleSubscriptionFragment)

    @Component.Factory
    interface Factory {
        fun create(deps: SingleSubscriptionDependencies): SingleSubscriptionComponent
    }
}
