/*
 * Gson type token for an ordered map of string keys to RoadmapSettingsResponse.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.reflect.TypeToken

class RoadmapSettingsItemType : TypeToken<LinkedHashMap<String, RoadmapSettingsResponse>>()
