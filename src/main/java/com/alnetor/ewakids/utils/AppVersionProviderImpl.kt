/*
 * Supplies a fixed version string through the AppVersionProvider interface.
 */
package com.alnetor.ewakids.utils

import com.com.firebaseconfig.utils.AppVersionProvider

class AppVersionProviderImpl : AppVersionProvider {
    override fun provideAppVersion(): String {
        return "2.1.16"
    }
}
