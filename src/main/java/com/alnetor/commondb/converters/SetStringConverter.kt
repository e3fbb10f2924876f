/*
 * Room converter that stores a Set<String> column as a JSON array string and parses it back, so
 * duplicate entries in stored text collapse on read.
 */
package com.alnetor.commondb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timber.log.Timber

class SetStringConverter {

    private val gson: Gson by lazy { Gson() }

    @TypeConverter
    fun from(items: Set<String>?): String? {
        return items?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun to(data: String?): Set<String>? {
        val listType: Type = object : TypeToken<Set<String>?>() {}.type
        // A parse failure is logged at info level and yields null rather than an exception.
        return runCatching { gson.fromJson<Set<String>>(data, listType) }
            .onFailure { Timber.i(it) }
            .getOrNull()
    }
}
