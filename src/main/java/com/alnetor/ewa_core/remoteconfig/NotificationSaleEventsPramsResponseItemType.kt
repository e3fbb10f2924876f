/*
 * Gson type token for an ordered map from string keys to NotificationSaleEventsParamsResponse
 * lists.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.reflect.TypeToken

class NotificationSaleEventsPramsResponseItemType :
    TypeToken<LinkedHashMap<String, List<NotificationSaleEventsParamsResponse>>>()
