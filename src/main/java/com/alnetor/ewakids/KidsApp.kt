/*
 * Sets up the application process: installs multidex support before anything else runs, then on
 * creation stores itself and a freshly built dependency graph in companion fields, injects the
 * four plugin fields from that graph, loads native libraries through SoLoader and plants a debug
 * Timber tree. Other code reaches the graph through the companion's appComponent, which is usable
 * only after onCreate has run; reading it earlier throws UninitializedPropertyAccessException.
 */
package com.alnetor.ewakids

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.alnetor.ewakids.di.components.AppComponent
import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin
import com.facebook.soloader.SoLoader

import javax.inject.Inject

import timber.log.Timber

class KidsApp : MultiDexApplication() {

    @Inject
    lateinit var databasePlugin: DatabasesFlipperPlugin

    @Inject
    lateinit var inspectorPlugin: InspectorFlipperPlugin

    @Inject
    lateinit var networkPlugin: NetworkFlipperPlugin

    @Inject
    lateinit var sharedPreferencesPlugin: SharedPreferencesFlipperPlugin


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The graph is built and inject called before anything else, so the lateinit plugin fields
        // are filled before any later step could read them.
        appComponent = AppComponent.Builder.build(this as Application).apply { inject(this@KidsApp) }
        initFlipper()
        Timber.plant(Timber.DebugTree())
    }

    private fun initFlipper() {
        SoLoader.init(this, false)
    }

    companion object {
        lateinit var instance: KidsApp

        // provides static access to the object graph to the components.

        lateinit var appComponent: AppComponent
    }
}
