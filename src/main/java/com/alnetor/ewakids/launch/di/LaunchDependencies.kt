/*
 * Lists the objects LaunchComponent takes from outside its own graph. The host's uiComponent is
 * cast to this type, and Dagger makes each return type injectable inside the launch graph. Launch
 * code that needs a new outside dependency requires a new provide method here.
 */
package com.alnetor.ewakids.launch.di

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.sales.client.RxBilling

interface LaunchDependencies {
    fun provideSaleUseCase(): SaleUseCase
    fun provideErrorHandler(): ErrorHandler
    fun provideEventLogger(): EventLogger
    fun provideRxBilling(): RxBilling
    fun provideRemoteConfigUseCase(): RemoteConfigUseCase
    fun provideLanguageUseCase(): LanguageUseCase
    fun provideSessionController(): SessionController
    fun provideUserInteractor(): UserInteractor
    fun provideUserCenter(): UserCenter
}
