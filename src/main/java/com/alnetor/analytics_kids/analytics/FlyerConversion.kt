/*
 * Receives AppsFlyer conversion and attribution callbacks for the listener passed to init; all
 * four handlers have empty bodies, so nothing is stored.
 */
package com.alnetor.analytics_kids.analytics

import com.appsflyer.AppsFlyerConversionListener

class FlyerConversion : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
    }

    override fun onConversionDataFail(errorMessage: String?) {
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {

    }

    override fun onAttributionFailure(errorMessage: String?) {

    }
}
