/*
 * Returns the AppsFlyer UID for a context, falling back to an empty string.
 */
package com.alnetor.analytics_kids

import android.content.Context
import com.appsflyer.AppsFlyerLib

object AnalyticUtils {

    fun getAppsFlyerUid(context: Context): String {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: ""
    }

}
