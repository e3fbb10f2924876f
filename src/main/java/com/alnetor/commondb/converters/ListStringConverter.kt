/*
 * Room converter that stores a List<String> column as a JSON array string, using a lazily created
 * Gson, and parses it back when read.
 */
package com.alnetor.commondb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timber.log.Timber

class ListStringConverter {

    private val gson: Gson by lazy { Gson() }

    @TypeConverter
    fun from(items: List<String>?): String? {
        return items?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun to(data: String?): List<String>? {
        val listType: Type = object : TypeToken<List<String>?>() {}.type
        // Malformed JSON makes Gson throw; the error is logged at info level and the column reads
        // as null instead of failing the query.
        return runCatching { gson.fromJson<List<String>>(data, listType) }
            .onFailure { Timber.i(it) }
            .getOrNull()
    }
}
