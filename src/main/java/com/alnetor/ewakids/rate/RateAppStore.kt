/*
 * Stores one integer app rating in private SharedPreferences, read and written through the appRate
 * property.
 */
package com.alnetor.ewakids.rate

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

private const val APP_RATE = "app_rate"

@Singleton
class RateAppStore @Inject constructor(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        javaClass::class.simpleName,
        Context.MODE_PRIVATE
    )

    /**
     * Reading returns -1 when no rating has been stored yet, and apply writes the new value
     * asynchronously.
     */
    var appRate: Int
        get() = preferences.getInt(APP_RATE, -1)
        set(value) = preferences.edit()
            .putInt(APP_RATE, value)
            .apply()

}
