/*
 * Declares what the host graph must provide to CoursesComponent. Dagger treats each no-argument
 * method as a binding for its return type, so only return types matter and each type may appear
 * once.
 */
package com.alnetor.ewakids.presentation.courses.di

import android.app.Application
import android.content.Context
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.rate.RateAppStore
import com.alnetor.ewakids.utils.BuildPreferences
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider

interface CoursesDependencies {
    fun provideApplication(): Application
    /**
     * Context and Application are separate bindings: a request for Context is met only by this
     * method, even though an Application is also a Context.
     */
    fun provideContext(): Context
    fun provideUserCenter(): UserCenter
    fun provideCourseProgressRepository(): CourseProgressRepository
    fun provideUserInteractor(): UserInteractor
    fun provideRemoteConfigUseCase(): RemoteConfigUseCase
    fun provideLogger(): EventLogger
    fun provideApiService(): ApiService
    fun provideErrorHandler(): ErrorHandler
    fun provideL10ResourcesProvider(): L10nResourcesProvider
    fun provideRateAppStore(): RateAppStore
    fun buildPreference(): BuildPreferences
}
