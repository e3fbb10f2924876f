/*
 * String keys map to RemoteSubscriptionParamsResponse values in this member-less HashMap subclass.
 */
package com.alnetor.ewa_core.remoteconfig

class RemoteAllSubscriptionParamsResponse : HashMap<String, RemoteSubscriptionParamsResponse>()
