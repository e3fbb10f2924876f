package com.alnetor.ewakids.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION_2_3 : Migration(
    2,
    3
) {
    /**
     * Dropping and recreating discards every cached sku row. The CREATE statement must match
     * SkuDetailsDbModel exactly, or Room's schema check after migration fails.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                    DROP TABLE IF EXISTS `sku_details`
                """.trimIndent()
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `sku_details` (`sku` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `price_amount_micros` REAL NOT NULL, `price_currency_code` TEXT NOT NULL, `trial_period` INTEGER NOT NULL, `period` INTEGER NOT NULL, `getOriginalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))"
        )
    }
}
