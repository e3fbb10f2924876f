/*
 * Gson type token for a string-to-string LinkedHashMap, so parsed key order is kept.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.reflect.TypeToken

class JsonStringToLinkedHashMapItemType: TypeToken<LinkedHashMap<String,String>>()
