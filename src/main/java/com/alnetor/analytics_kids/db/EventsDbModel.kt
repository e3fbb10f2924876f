/*
 * One row of the events table; an id of 0 lets Room assign the key, and the NULL defaults match
 * the columns MIGRATION_1_2 adds.
 */
package com.alnetor.analytics_kids.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
class EventsDbModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val event: String,
    @ColumnInfo(defaultValue = "NULL")
    val afEventName: String? = null,
    @ColumnInfo(defaultValue = "NULL")
    val fbEventName: String? = null
)
