/*
 * Supplies the current app version string that AppVersionChecker compares and stores.
 */
package com.com.firebaseconfig.utils

interface AppVersionProvider {
    fun provideAppVersion(): String
}
