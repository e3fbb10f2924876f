/*
 * Declares the Room database holding languages, their available auth ways and their available
 * functionals in three tables, all reached through one DAO.
 */
package com.alnetor.commondb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.alnetor.commondb.converters.ListStringConverter
import com.alnetor.commondb.language.AvailableAuthWaysDb
import com.alnetor.commondb.language.AvailableFunctionalDb
import com.alnetor.commondb.language.LanguageDao
import com.alnetor.commondb.language.LanguageDb

@Database(
    version = 1,
    entities = [
        LanguageDb::class,
        AvailableAuthWaysDb::class,
        AvailableFunctionalDb::class,
    ]
)
/**
 * Registering this converter lets the List<String> columns in LanguageDb and AvailableAuthWaysDb
 * be stored as text.
 */
@TypeConverters(
    value = [
        ListStringConverter::class,
    ]
)
abstract class CommonDatabase : RoomDatabase() {

    abstract val languageDao: LanguageDao

    companion object {

        /**
         * File name under which CommonDbModule builds the database.
         */
        const val NAME: String = "COMMON_DATABASE"
    }
}
