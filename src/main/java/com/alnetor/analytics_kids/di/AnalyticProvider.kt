/*
 * Narrow interface through which consumers get the singleton EventLogger.
 */
package com.alnetor.analytics_kids.di

import com.alnetor.analytics_kids.EventLogger

interface AnalyticProvider {
    fun provideLogger(): EventLogger
}
