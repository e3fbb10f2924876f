/*
 * Persists analytics identifiers and device details as strings in a private SharedPreferences file
 * named after this class. The first three properties read preferences on every access. The last
 * three cache the value in a backing field and reload it only while that field is blank. Setters
 * write with apply, and the cached ones also update their field.
 */
package com.alnetor.analytics_kids.analytics

import android.content.Context
import android.content.SharedPreferences

const val AD_ID = "analytic_advertising_id"
const val UUID = "unique_uid"
const val APP_OPEN_COUNTER = "app_open_counter"
const val APP_INSTALL_EVENT = "APP_INSTALL_EVENT"
const val DEVICE_USER_AGENT = "device_user_agent"
const val DEVICE_TYPE = "device_type"

class StoreAnalyticProperty(context: Context) {

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(
            StoreAnalyticProperty::class.java.simpleName,
            Context.MODE_PRIVATE
        )

    /**
     * Returns an empty string when unset; the !! holds because a non-null default is passed.
     */
    var advertisingId: String
        get() = sharedPref.getString(AD_ID, "")!!
        set(value) {
            sharedPref.edit().putString(AD_ID, value).apply()
        }

    var uniqueId: String
        get() = sharedPref.getString(UUID, "")!!
        set(value) {
            sharedPref.edit().putString(UUID, value).apply()
        }

    /**
     * Defaults to "1" when nothing is stored, and is kept as a string rather than a number.
     */
    var appOpenCounter: String
        get() = sharedPref.getString(APP_OPEN_COUNTER, "1")!!
        set(value) {
            sharedPref.edit().putString(APP_OPEN_COUNTER, value).apply()
        }

    // Cached in memory; read from preferences only while the cache is blank
    var appInstallDate: String = ""
        get() = when {
            field.isNotBlank() -> field
            else -> {
                field = sharedPref.getString(APP_INSTALL_EVENT, "")!!
                field
            }
        }
        set(value) {
            // Writes preferences, then the cache; storing a blank value makes the next read fall
            // back to preferences.
            sharedPref.edit().putString(APP_INSTALL_EVENT, value).apply()
            field = value
        }

    var deviceUserAgent: String = ""
        get() = when {
            field.isNotBlank() -> field
            else -> {
                field = sharedPref.getString(DEVICE_USER_AGENT, "")!!
                field
            }
        }
        set(value) {
            sharedPref.edit().putString(DEVICE_USER_AGENT, value).apply()
            field = value
        }

    var deviceType: String = ""
        get() = when {
            field.isNotBlank() -> field
            else -> {
                field = sharedPref.getString(DEVICE_TYPE, "")!!
                field
            }
        }
        set(value) {
            sharedPref.edit().putString(DEVICE_TYPE, value).apply()
            field = value
        }

    /**
     * Blanks the three caches before clearing the file, so later reads return defaults instead of
     * stale values.
     */
    fun clearProperty() {
        appInstallDate = ""
        deviceUserAgent = ""
        deviceType = ""
        sharedPref.edit().clear().apply()
    }


}
