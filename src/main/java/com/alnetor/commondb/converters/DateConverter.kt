/*
 * Room converter pair that maps a Date to its epoch-millisecond Long and back, passing null
 * through unchanged in both directions.
 */
package com.alnetor.commondb.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
