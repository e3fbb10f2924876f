/*
 * Contract of eight objects that SingleSubscriptionComponent needs from outside; Dagger turns each
 * method into a binding in that graph.
 */
package com.alnetor.ewakids.sales.presentation.di

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.ewakids.utils.rx.RxBus
import com.alnetor.sales.client.RxBilling

/**
 * SaleComponent implements this interface, so a built SaleComponent can be passed straight to
 * SingleSubscriptionComponent's factory.
 */
interface SingleSubscriptionDependencies{
    fun provideRxBilling(): RxBilling
    fun provideSaleUseCase(): SaleUseCase
    fun provideUserInteractor(): UserInteractor
    fun provideRxBus(): RxBus
    fun provideUserInfo(): AnalyticUserInfo
    fun provideErrorHandler(): ErrorHandler
    fun provideEventLogger(): EventLogger
    fun provideRemoteConfigUseCase(): RemoteConfigUseCase
}
