/*
 * Dagger module that provides one Application both as Application and as Context; @JvmName fixes
 * the JVM names the Java component calls, so renaming must be matched there.
 */
package com.alnetor.ewa_core.di.modules

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val application: Application) {

    @Provides
    @JvmName("provideApplication\$ewa_core_release")
    internal fun provideApplication(): Application = application

    @Provides
    @JvmName("provideContext\$ewa_core_release")
    internal fun provideContext(): Context = application
}
