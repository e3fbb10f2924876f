/*
 * Named HashMap type pairing each string key with one KnockerParamsResponse; it has no extra
 * behavior.
 */
package com.alnetor.ewa_core.remoteconfig

class RemoteAllKnockerParamsResponse : HashMap<String, KnockerParamsResponse>()
