/*
 * Dagger module that builds the four Flipper plugins. Three take a Context supplied by the
 * component's dependency, the inspector uses the default descriptor mapping, and the network
 * plugin needs nothing. Each method is @Singleton, so within one component each plugin is built
 * once and then reused; removing that scope would build a new plugin on every request.
 */
package com.alnetor.ewa_core.di.modules

import android.content.Context

import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin
import com.facebook.flipper.plugins.inspector.DescriptorMapping
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FlipperModule {

    @Provides
    @Singleton
    fun provideDatabasesFlipperPlugin(context: Context): DatabasesFlipperPlugin =
        DatabasesFlipperPlugin(context)

    @Provides
    @Singleton
    fun provideFlipperInspectorPlugin(context: Context): InspectorFlipperPlugin =
        InspectorFlipperPlugin(context, DescriptorMapping.withDefaults())

    @Provides
    @Singleton
    fun provideFlipperSharedPreferencesPlugin(context: Context): SharedPreferencesFlipperPlugin =
        SharedPreferencesFlipperPlugin(context)

    @Provides
    @Singleton
    fun provideNetworkFlipperPlugin(): NetworkFlipperPlugin = NetworkFlipperPlugin()
}
