/*
 * Lists what the settings graph takes from outside. As a Dagger component dependency, each
 * method's return type becomes injectable inside SettingsComponent, and the object passed to the
 * component factory supplies the instances.
 */
package com.alnetor.ewakids.settings.di

import android.content.Context

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.rate.RateAppStore
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao
import com.alnetor.ewakids.sales.domain.SalePlansRepository
import com.alnetor.ewakids.utils.BuildPreferences
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider
import com.alnetor.sales.client.RxBilling
import com.alnetor.sales.repository.SalesRepository

interface SettingsDependencies {
    /**
     * SettingsModule consumes this to build SettingsPreferences.
     */
    fun provideContext(): Context
    /**
     * ApiService, LanguageUseCase and UserInteractor from this interface feed
     * SettingsRepositoryImpl through SettingsModule.
     */
    fun provideApiService(): ApiService
    fun provideDeviceInfoUseCase(): DeviceInfoUseCase
    fun sessionController(): SessionController
    fun provideUserInteractor(): UserInteractor
    fun provideL10nResourcesProvider(): L10nResourcesProvider
    fun provideSkuDao(): SkuDetailDao
    fun provideSalesRepository(): SalesRepository
    fun provideSalePlansRepository(): SalePlansRepository
    fun provideLanguageUseCase(): LanguageUseCase
    fun provideCourseProgressRepository(): CourseProgressRepository
    fun provideEventLogger(): EventLogger
    fun provideBuildPreference(): BuildPreferences

    fun provideRxBilling(): RxBilling
    /**
     * SettingsUseCase reads and writes the stored app rating through this.
     */
    fun provideRateAppStore(): RateAppStore

    /**
     * Dagger matches these methods by return type only, so a name such as this one does not affect
     * binding.
     */
    fun provideRemoteConfigUseCAse(): RemoteConfigUseCase

    fun provideUserCenter(): UserCenter
}
