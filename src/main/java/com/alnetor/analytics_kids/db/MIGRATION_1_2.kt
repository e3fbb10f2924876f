/*
 * Moves events from schema 1 to 2 by adding two nullable text columns, so existing rows read NULL
 * for both.
 */
package com.alnetor.analytics_kids.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `events` ADD COLUMN `afEventName` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `events` ADD COLUMN `fbEventName` TEXT DEFAULT NULL")
    }
}
