/*
 * Dagger component in BillingScope that builds BillingModule's bindings from a ContextProvider
 * dependency and exposes them through RxBillingProvider.
 */
package com.alnetor.sales.di

import com.alnetor.ewa_core.di.providers.ContextProvider
import dagger.Component

@BillingScope
@Component(
    modules = [BillingModule::class],
    dependencies = [ContextProvider::class]
)
interface BillingComponent: RxBillingProvider {

    @Component.Factory
    interface Factory {
        fun create(contextProvider: ContextProvider): BillingComponent
    }

}
