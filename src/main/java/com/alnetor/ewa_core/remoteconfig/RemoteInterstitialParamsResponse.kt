/*
 * Maps string keys to InterstitialResponse values by extending HashMap with no added members.
 */
package com.alnetor.ewa_core.remoteconfig

class RemoteInterstitialParamsResponse : HashMap<String, InterstitialResponse>()
