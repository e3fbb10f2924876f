/*
 * Reads and replaces the three language tables. insertAll clears every table and writes the new
 * lists inside one transaction, so readers see either the old data or the new data, never a mix.
 * Each getter returns one sorted snapshot as a Single.
 */
package com.alnetor.commondb.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
abstract class LanguageDao {

    @Transaction
    open fun deleteAll() {
        deleteAllLanguages()
        deleteAllAuthWays()
        deleteAllFunctionals()
    }

    @Transaction
    open fun insertAll(
        languages: List<LanguageDb>,
        authWays: List<AvailableAuthWaysDb>,
        functionals: List<AvailableFunctionalDb>
    ) {
        // Because the tables are cleared first, REPLACE only matters for duplicate keys within the
        // incoming lists: two LanguageDb rows with id "en" leave just the later one.
        deleteAll()

        insertLanguages(languages)
        insertAuthWays(authWays)
        insertFunctionals(functionals)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLanguages(languages: List<LanguageDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAuthWays(authWays: List<AvailableAuthWaysDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFunctionals(functionals: List<AvailableFunctionalDb>)

    @Query("DELETE FROM LANGUAGES")
    abstract fun deleteAllLanguages()

    @Query("DELETE FROM AVAILABLE_AUTH_WAYS")
    abstract fun deleteAllAuthWays()

    @Query("DELETE FROM AVAILABLE_FUNCTIONALS")
    abstract fun deleteAllFunctionals()

    /**
     * order is backquoted because it is an SQL keyword. In SQLite's ascending sort, rows with a
     * null order come first.
     */
    @Query("SELECT * FROM LANGUAGES ORDER BY `order`")
    abstract fun getLanguages(): Single<List<LanguageDb>>

    @Query("SELECT * FROM AVAILABLE_AUTH_WAYS ORDER BY `order`")
    abstract fun getAuthWays(): Single<List<AvailableAuthWaysDb>>

    @Query("SELECT * FROM AVAILABLE_FUNCTIONALS ORDER BY `order`")
    abstract fun getFunctionals(): Single<List<AvailableFunctionalDb>>
}
