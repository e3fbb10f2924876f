/*
 * Defines the outside objects the onboarding component needs: network, context, error handling,
 * analytics, event bus, user data, billing and sales, remote config, session, device info,
 * language and localized resources. The component calls these provision methods whenever its graph
 * requires one of these types.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.di

import android.content.Context
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao
import com.alnetor.ewakids.sales.domain.SalePlansRepository
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider
import com.alnetor.ewakids.utils.rx.RxBus
import com.alnetor.sales.client.RxBilling
import com.alnetor.sales.repository.SalesRepository

/**
 * Dagger matches these methods by return type, not by name. Two methods returning the same type
 * would clash, and a type removed here must no longer be needed by the graph.
 */
interface OnboardingDependencies{
    fun provideApiService(): ApiService
    fun provideContext(): Context
    fun provideErrorHandler(): ErrorHandler
    fun provideEventLogger(): EventLogger
    fun provideRxBus(): RxBus
    fun provideUserInteractor(): UserInteractor
    fun provideSalePlansRepository(): SalePlansRepository
    fun provideRxBilling(): RxBilling
    fun provideSkuDao(): SkuDetailDao
    fun provideAnalyticUserInfo(): AnalyticUserInfo
    fun provideRemoteConfigUseCAse(): RemoteConfigUseCase
    fun provideSessionController(): SessionController
    fun provideDeviceInfoUseCase(): DeviceInfoUseCase
    fun provideLanguageUseCase(): LanguageUseCase
    fun provideSalesRepository(): SalesRepository
    fun provideL10nResourcesProvider(): L10nResourcesProvider
}
