/*
 * What the rating component needs from its parent graph: an event logger and the rating store.
 */
package com.alnetor.ewakids.rate.di

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewakids.rate.RateAppStore

interface RateDependencies {

    fun provideEventLogger(): EventLogger
    fun provideRateAppStore(): RateAppStore

}
