/*
 * Opens the Room database once and hands out its DAOs as singletons drawn from that one instance.
 */
package com.alnetor.ewakids.di.moduls

import android.content.Context

import androidx.room.Room

import com.alnetor.ewakids.database.KidsDataBase
import com.alnetor.ewakids.database.MIGRATION_1_2
import com.alnetor.ewakids.database.MIGRATION_2_3
import com.alnetor.ewakids.database.dao.CourseProgressDao
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(context: Context): KidsDataBase {
        // The name fixes the database file on the device; installs at schema version 1 or 2 are
        // upgraded step by step through these migrations, and Room throws at open if a needed
        // migration path is absent.
        return Room.databaseBuilder(context, KidsDataBase::class.java, "KIDS_DATABASE")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .build()
    }

    @Singleton
    @Provides
    fun provideCourseProgressDao(database: KidsDataBase): CourseProgressDao =
        database.getCourseProgressDao()

    @Singleton
    @Provides
    fun provideSkuDetailsDao(database: KidsDataBase): SkuDetailDao = database.getSkuDetailDao()
}
