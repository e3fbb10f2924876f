/*
 * Turns a JSON object of experiments into a FirebaseExperiments map for Gson. Each entry's string
 * value is parsed again as JSON, and its fields become a RemoteExperiment stored under the
 * original key. Entries that are not primitives, do not parse to objects, or fail while their
 * fields are read are dropped, so one bad entry never aborts the whole result.
 */
package com.alnetor.ewa_core.remoteconfig.deserializers

import com.alnetor.ewa_core.remoteconfig.FirebaseExperiments
import com.alnetor.ewa_core.remoteconfig.RemoteExperiment
import com.alnetor.ewa_core.utils.extensions.getOrNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class ExperimentsDeserializer : JsonDeserializer<FirebaseExperiments> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FirebaseExperiments {
        return FirebaseExperiments().apply {
            // A non-object input returns the freshly constructed FirebaseExperiments with nothing
            // added.
            if (json.isJsonObject) {
                val jsonObject = json.asJsonObject
                putAll(
                    jsonObject.entrySet().mapNotNull { (key, elem) ->
                        // Each experiment value is a JSON object encoded as a string
                        if (elem is JsonPrimitive) {
                            try {
                                // A number or boolean primitive yields its text, which parses to a
                                // primitive rather than an object and lands in the null branch;
                                // malformed text throws and is caught below.
                                val jsonElement = JsonParser.parseString(elem.asString)
                                if (jsonElement is JsonObject) {
                                    val remoteExperimentJsonObject = run {
                                        val element = jsonElement.asJsonObject
                                        // When getOrNull gives null, the outer key becomes the id,
                                        // e.g. key "exp_a" with no experimentId gives id "exp_a".
                                        val experimentId = element
                                            .getOrNull("experimentId")
                                            ?.asString
                                            ?: key
                                        // optionId is required: when it is absent, get returns
                                        // null, the call on it throws, and the catch drops the
                                        // entry.
                                        val optionId = element.get("optionId").asString
                                        // An absent key leaves activationEvent null; a present
                                        // value must read as a string, or the entry is dropped.
                                        val activationEvent: String? = if (element.has("activationEvent")) {
                                            element.get("activationEvent").asString
                                        } else {
                                            null
                                        }
                                        RemoteExperiment(
                                            id = experimentId,
                                            optionId = optionId,
                                            activationEvent = activationEvent
                                        )
                                    }
                                    // mapNotNull keeps only these pairs, and putAll stores them
                                    // under the outer key even when the id differs.
                                    key to remoteExperimentJsonObject
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                // Any parse or field error discards only this entry.
                                null
                            }
                        } else {
                            null
                        }
                    }
                )
            }
        }
    }
}
