/*
 * Reads and writes one boolean flag in private SharedPreferences; before the first write,
 * isAppInstallEventExist reports false.
 */
package com.alnetor.analytics_kids.events

import android.content.Context
import android.content.SharedPreferences

/**
 * Кэширует был ли отправлен в аналитику ивент о первом запуске приложения
 */
private const val APP_INSTALL_EVENT_EXIST = "app_install_event_exist"

class AppInstallFirebaseStorage(context: Context) {

    /**
     * The file is named after the class's simple name, so renaming the class opens an empty file
     * and the flag reads false again.
     */
    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(
            AppInstallFirebaseStorage::class.java.simpleName, Context.MODE_PRIVATE
        )

    fun setAppInstallEventExist(value: Boolean) {
        sharedPref.edit().putBoolean(APP_INSTALL_EVENT_EXIST, value).apply()
    }

    fun isAppInstallEventExist(): Boolean {
        return sharedPref.getBoolean(APP_INSTALL_EVENT_EXIST, false)
    }
}
