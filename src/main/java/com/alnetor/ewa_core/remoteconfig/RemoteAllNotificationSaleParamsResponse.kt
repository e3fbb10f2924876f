/*
 * HashMap subclass from string keys to NotificationSaleParamsResponse; it inherits everything and
 * adds nothing.
 */
package com.alnetor.ewa_core.remoteconfig

class RemoteAllNotificationSaleParamsResponse : HashMap<String, NotificationSaleParamsResponse>()
