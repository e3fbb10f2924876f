/*
 * Room converter that stores a Map<String, String> column as a JSON object string, for example
 * {"en":"English"}, and parses it back.
 */
package com.alnetor.commondb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timber.log.Timber

class MapStringConverter {

    private val gson: Gson by lazy { Gson() }

    @TypeConverter
    fun from(items: Map<String, String>?): String? {
        return items?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun to(data: String?): Map<String, String>? {
        val listType: Type = object : TypeToken<Map<String, String>?>() {}.type
        // Unparseable text, or values that are not strings, make Gson throw; the error is logged
        // and the column reads as null.
        return runCatching { gson.fromJson<Map<String, String>>(data, listType) }
            .onFailure { Timber.i(it) }
            .getOrNull()
    }
}
