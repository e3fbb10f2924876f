/*
 * Lists what the host app must hand to MementoComponent: an Android context, an HTTP client
 * provider, an analytics logger, an error handler, localized resources, a dictionary interactor
 * and user data, each exposed to the graph by its return type.
 */
package com.alnetor.memento.di

import android.content.Context
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.ewa_core.provider.L10nResourcesOverall
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor
import com.alnetor.memento.di.userdeps.MementoUserDeps

interface MementoDependencies {
    fun provideContext(): Context
    fun provideOkHttpProvider(): OkHttpProvider
    fun provideAnalyticEventsLogger(): EventLoggerOverall
    fun provideMementoErrorHandler(): ErrorHandlerOverall
    fun provideMementoL10nResourcesProvider(): L10nResourcesOverall
    fun provideMementoDictionaryInteractor(): MementoDictionaryInteractor
    fun provideUserDepsInteractor(): MementoUserDeps
}
