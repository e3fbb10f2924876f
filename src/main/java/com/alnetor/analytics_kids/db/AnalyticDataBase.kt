/*
 * Room database over the events table at schema version 2; devices still on version 1 can only
 * upgrade through MIGRATION_1_2.
 */
package com.alnetor.analytics_kids.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.alnetor.analytics_kids.db.dao.EventsDao

@Database(entities = [EventsDbModel::class], version = 2, exportSchema = true)
abstract class AnalyticDataBase : RoomDatabase() {
    abstract fun getEventsDao(): EventsDao

    companion object {
        const val NAME = "ANALYTIC_DATABASE"
    }
}
