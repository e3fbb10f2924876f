/*
 * String-keyed map of BannerParamsResponse values, a named HashMap subclass with no members of its
 * own.
 */
package com.alnetor.ewa_core.remoteconfig

class RemoteAllBannerParamsResponse : HashMap<String, BannerParamsResponse>()
