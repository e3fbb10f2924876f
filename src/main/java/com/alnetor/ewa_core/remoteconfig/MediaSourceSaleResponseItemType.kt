/*
 * Gson type token for sale responses nested under two levels of ordered string keys.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.reflect.TypeToken

class MediaSourceSaleResponseItemType: TypeToken<LinkedHashMap<String, LinkedHashMap<String, MediaSaleResponse>>>()
