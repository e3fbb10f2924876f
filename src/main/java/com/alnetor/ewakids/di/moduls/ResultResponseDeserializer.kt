/*
 * Unwraps JSON responses: an object holding a "result" key is parsed from that value as typeOfT,
 * and anything else is parsed whole.
 */
package com.alnetor.ewakids.di.moduls

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ResultResponseDeserializer<T> : JsonDeserializer<T> {
    /**
     * A plain Gson has no custom adapters, so parsing here does not re-enter this deserializer.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): T {
        // For {"result":{...}} only the inner object is parsed; if result is JSON null, fromJson
        // yields null and the elvis parses the whole element instead.
        return json.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.takeIf { it.has(RESULT) }
            ?.get(RESULT)
            ?.let { resultJson ->
                gson.fromJson<T>(resultJson, typeOfT)
            }
            ?: gson.fromJson<T>(json, typeOfT)
    }

    companion object {
        private const val RESULT = "result"
    }
}
