/*
 * Lists what the feedback component takes from outside: the API service, event logger and error
 * handler.
 */
package com.alnetor.ewakids.feedback.di

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.network.ApiService

interface FeedBackDependencies {
    fun provideApiService(): ApiService
    fun provideEventLogger(): EventLogger
    fun provideErrorHandler(): ErrorHandler
}
