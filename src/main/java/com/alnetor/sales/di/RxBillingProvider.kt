/*
 * Exposes the billing graph's RxBilling and SalesRepository to code that holds the component.
 */
package com.alnetor.sales.di

import com.alnetor.sales.client.RxBilling
import com.alnetor.sales.repository.SalesRepository

interface RxBillingProvider {
    fun provideRxBilling(): RxBilling

    fun provideSalesRepository(): SalesRepository
}
