/*
 * Gson type token for a JSON array of NotificationRegularParamsResponse items.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.reflect.TypeToken

class NotificationRegularPramsResponseItemType : TypeToken<ArrayList<NotificationRegularParamsResponse>>()
