/*
 * Provides the Room database under CommonDatabase.NAME and its LanguageDao, both scoped as
 * singletons, so every consumer of one component shares a single database and DAO.
 */
package com.alnetor.commondb.di

import android.content.Context
import androidx.room.Room
import com.alnetor.commondb.CommonDatabase
import com.alnetor.commondb.language.LanguageDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CommonDbModule {

    @Singleton
    @Provides
    fun provideDatabase(context: Context): CommonDatabase = Room
        .databaseBuilder(context, CommonDatabase::class.java, CommonDatabase.NAME)
        .build()

    @Singleton
    @Provides
    fun provideLanguageDao(database: CommonDatabase): LanguageDao = database.languageDao
}
