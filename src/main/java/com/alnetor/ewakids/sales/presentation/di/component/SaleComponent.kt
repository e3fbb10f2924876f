/*
 * Bridge component built from a SaleDependencies instance; because it extends both feature
 * dependency interfaces, one built instance can feed either feature component.
 */
package com.alnetor.ewakids.sales.presentation.di.component

import com.alnetor.ewakids.sales.presentation.di.SaleDependencies
import com.alnetor.ewakids.sales.presentation.di.SaleScope
import com.alnetor.ewakids.sales.presentation.di.SingleSubscriptionDependencies
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies

import dagger.Component

@SaleScope
@Component(dependencies = [SaleDependencies::class])
interface SaleComponent: ThreeTrialsDependencies, SingleSubscriptionDependencies {
    /**
     * Dagger generates create as the only way to build the component.
     */
    @Component.Factory
    interface Factory {
        fun create(dependencies: SaleDependencies): SaleComponent
    }
}
