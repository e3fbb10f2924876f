/*
 * Reads a Gson JsonObject member, giving null only when the key is absent; a key holding JSON null
 * yields JsonNull.
 */
package com.alnetor.ewa_core.utils.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject

@Suppress("NOTHING_TO_INLINE")
inline fun JsonObject.getOrNull(memberName: String): JsonElement? = if (has(memberName)) get(memberName) else null
