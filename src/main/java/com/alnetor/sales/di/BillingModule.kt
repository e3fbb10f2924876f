/*
 * Supplies a chain of BillingScope bindings: the Context from the component's dependency feeds
 * SaleClientFactory, which feeds RxBillingImpl, which feeds SalesRepositoryImpl. Each binding is
 * created once per component, so the exposed RxBilling and the repository's RxBilling are the same
 * instance.
 */
package com.alnetor.sales.di

import android.content.Context
import com.alnetor.sales.client.RxBilling
import com.alnetor.sales.client.RxBillingImpl
import com.alnetor.sales.client.SaleClientFactory
import com.alnetor.sales.repository.SalesRepository
import com.alnetor.sales.repository.SalesRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class BillingModule {

    @BillingScope
    @Provides
    fun provideSaleClientFactory(context: Context): SaleClientFactory =
        SaleClientFactory(context)

    @BillingScope
    @Provides
    fun provideRxBilling(saleClientFactory: SaleClientFactory): RxBilling =
        RxBillingImpl(saleClientFactory)

    @BillingScope
    @Provides
    fun provideSaleRepository(rxBilling: RxBilling): SalesRepository =
        SalesRepositoryImpl(rxBilling)
}
