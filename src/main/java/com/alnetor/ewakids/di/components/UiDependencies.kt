/*
 * Lists the bindings the app-level graph exposes to UI code; UiComponent, which depends on this
 * interface, can inject only the types returned here. Each method is a Dagger provision method.
 * Because AppComponent extends this interface, its graph must supply every return type or
 * compilation fails.
 */
package com.alnetor.ewakids.di.components

import android.app.Application
import android.content.Context

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewa_core.provider.L10nResourcesOverall
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.auth.HeaderAuthStore
import com.alnetor.ewakids.auth.HeaderErrorParams
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.rate.RateAppStore
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao
import com.alnetor.ewakids.sales.domain.SalePlansRepository
import com.alnetor.ewakids.utils.BuildPreferences
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider
import com.alnetor.ewakids.utils.rx.RxBus
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor
import com.alnetor.memento.di.userdeps.MementoUserDeps
import com.alnetor.sales.client.RxBilling
import com.alnetor.sales.repository.SalesRepository

interface UiDependencies {
    fun provideApiService(): ApiService
    fun provideRxBilling(): RxBilling
    /**
     * Context and Application are separate bindings, so a component asking for one does not get
     * the other through this interface.
     */
    fun provideContext(): Context
    fun provideApplication(): Application
    fun provideSalesRepository(): SalesRepository
    fun rxBus(): RxBus
    /**
     * UI code gets the progress repository, not CourseProgressDao, which is not listed here.
     */
    fun provideCourseProgressRepository(): CourseProgressRepository
    fun buildPreference(): BuildPreferences
    fun provideRateAppStore(): RateAppStore
    fun provideSessionController(): SessionController
    fun provideLanguageUseCase(): LanguageUseCase
    fun provideSalePlansRepository(): SalePlansRepository
    fun provideUserInteractor(): UserInteractor
    fun provideRemoteConfigUseCase(): RemoteConfigUseCase
    fun provideHeaderAuthStore(): HeaderAuthStore
    fun provideHeaderErrorParams(): HeaderErrorParams
    fun provideDeviceInfoUseCase(): DeviceInfoUseCase
    fun provideLogger(): EventLogger
    fun provideAnalyticEventsLogger(): EventLoggerOverall
    /**
     * Returns the OkHttp provider component rather than a client, so UI code reaches the HTTP
     * setup through it.
     */
    fun provideOkHttpProvider(): OkHttpProvider
    fun provideAnalyticUserInfo(): AnalyticUserInfo
    /**
     * Unlike course progress, the sku table's DAO is exposed directly rather than through a
     * repository.
     */
    fun provideSkuDao(): SkuDetailDao
    fun provideUserDepsInteractor(): MementoUserDeps
    fun provideMementoDictionaryInteractor(): MementoDictionaryInteractor
    /**
     * The two L10n methods return different types, the app's L10nResourcesProvider and the core
     * L10nResourcesOverall. Each is a separate binding the graph must supply.
     */
    fun provideMementoL10nResourcesProvider(): L10nResourcesProvider
    fun provideMementoL10nResourcesOverall(): L10nResourcesOverall
    fun provideMementoErrorHandler(): ErrorHandlerOverall
}
