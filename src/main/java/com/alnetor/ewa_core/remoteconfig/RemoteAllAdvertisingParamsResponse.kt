/*
 * Concrete HashMap subclass from string keys to AdvertisingParamsResponse values; it adds no
 * members.
 */
package com.alnetor.ewa_core.remoteconfig

class RemoteAllAdvertisingParamsResponse : HashMap<String, AdvertisingParamsResponse>()
