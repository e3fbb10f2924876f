/*
 * Singleton bindings for the analytics stack: the Room database yields the DAO, which together
 * with the context, user info and the "analytic" endpoint builds PendingCollectorEvent, which
 * EventLogger then wraps.
 */
package com.alnetor.analytics_kids.di

import android.content.Context

import androidx.room.Room

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.PendingCollectorEvent
import com.alnetor.analytics_kids.db.AnalyticDataBase
import com.alnetor.analytics_kids.db.MIGRATION_1_2
import com.alnetor.analytics_kids.db.dao.EventsDao
import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class AnalyticModule {

    @Provides
    @Singleton
    fun eventLogger(
        pendingCollectorEvent: PendingCollectorEvent,
        analyticUserInfo: AnalyticUserInfo
    ): EventLogger = EventLogger(pendingCollectorEvent)

    @Provides
    @Singleton
    fun providePendingCollectorEvent(
        context: Context,
        analyticUserInfo: AnalyticUserInfo,
        dao: EventsDao,
        @Named("analytic") endpointProvider: EndpointProvider
    ) = PendingCollectorEvent(context, analyticUserInfo, dao, endpointProvider)

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AnalyticDataBase {
        // Without addMigrations(MIGRATION_1_2), Room has no path from a version-1 file to version
        // 2 and fails when it opens the database.
        return Room.databaseBuilder(
            context,
            AnalyticDataBase::class.java,
            AnalyticDataBase.NAME
        )
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    @Provides
    @Singleton
    fun provideCourseProgressDao(database: AnalyticDataBase): EventsDao {
        return database.getEventsDao()
    }
}
