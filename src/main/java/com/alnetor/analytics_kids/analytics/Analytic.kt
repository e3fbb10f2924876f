/*
 * Initializes the shared AppsFlyer instance with a key and a FlyerConversion listener, then starts
 * it.
 */
package com.alnetor.analytics_kids.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib

class Analytic(private val application: Application) {

    fun init(appsFlyerKey: String) {
        AppsFlyerLib.getInstance().init(appsFlyerKey, FlyerConversion(), application)
        AppsFlyerLib.getInstance().setCollectIMEI(true)
        AppsFlyerLib.getInstance().setCollectAndroidID(true)
        // Called last, after init and the collection flags.
        AppsFlyerLib.getInstance().start(application)
    }

}
