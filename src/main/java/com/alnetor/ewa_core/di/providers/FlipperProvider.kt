/*
 * Exposes the databases, inspector, shared-preferences and network Flipper plugins.
 * DaggerFlipperComponent implements it with cached providers, so repeated calls on one component
 * return the same plugin objects.
 */
package com.alnetor.ewa_core.di.providers

import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin

interface FlipperProvider {
    fun provideDatabasesFlipperPlugin(): DatabasesFlipperPlugin
    fun provideFlipperInspectorPlugin(): InspectorFlipperPlugin
    fun provideFlipperSharedPreferencesPlugin(): SharedPreferencesFlipperPlugin
    fun provideNetworkFlipperPlugin(): NetworkFlipperPlugin
}
