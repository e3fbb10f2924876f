/*
 * Builds the single UserCenter from a Context plus the header auth store and error parameters,
 * which this module receives as constructor arguments when the component is created rather than
 * from Dagger providers.
 */
package com.alnetor.ewakids.di.moduls

import android.content.Context

import com.alnetor.ewakids.auth.HeaderAuthStore
import com.alnetor.ewakids.auth.HeaderErrorParams
import com.alnetor.ewakids.domain.UserCenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AuthStoreModule(
    private val headerAuthStore: HeaderAuthStore,
    private val errorHeaderParams: HeaderErrorParams,
) {
    @Provides
    @Singleton
    fun provideUserCenter(context: Context): UserCenter {
        return UserCenter(
            context = context,
            headerAuthStore = headerAuthStore,
            headerErrorStore = errorHeaderParams
        )
    }
}
