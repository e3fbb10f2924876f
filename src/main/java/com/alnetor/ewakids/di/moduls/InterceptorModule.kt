/*
 * Builds the OkHttp interceptors, each under its own @Named qualifier so the network setup can
 * pick them one by one, plus the app version string passed to the headers interceptor. Two
 * providers also expose the headers and errors interceptors as HeaderAuthStore and
 * HeaderErrorParams by casting, which works only because the matching providers construct those
 * concrete classes and, as singletons, share one instance. The logging interceptor writes to
 * Timber under the API tag.
 */
package com.alnetor.ewakids.di.moduls

import android.content.Context
import android.content.pm.PackageManager

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.auth.HeaderAuthStore
import com.alnetor.ewakids.auth.HeaderErrorParams
import com.alnetor.ewakids.network.ErrorsInterceptor
import com.alnetor.ewakids.network.HeadersInterceptor
import com.alnetor.ewakids.network.SubstitutionEndpointInterceptor
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@Module(includes = [AppModule::class, NetModule::class])
class InterceptorModule{
    /**
     * Takes the unqualified EndpointProvider, not the one qualified as "analytic" in
     * KidsStatisticModule.
     */
    @Provides
    @Singleton
    @Named("endpoint")
    fun provideEndpointInterceptor(
        endpointProvider: EndpointProvider
    ): Interceptor =
        SubstitutionEndpointInterceptor(endpointProvider)

    @Provides
    @Named("logging")
    @Singleton
    fun provideLoggingInterceptor(): Interceptor {
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.tag("API").d(message)
            }
        }
        val logging = HttpLoggingInterceptor(logger)
        // With level NONE the interceptor passes requests through and the Timber logger is never
        // called; setting BASIC, HEADERS or BODY turns output on.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Provides
    @[Named("headers") Singleton]
    @JvmName("providesHeadersInterceptor\$ewa_kids_ewaKidsRelease")
    internal fun providesHeadersInterceptor(
        context: Context,
        @Named("appVersion") appVersion: String,
        deviceInfoUseCase: DeviceInfoUseCase
    ): Interceptor {
        return HeadersInterceptor(
            context = context,
            appVersion = appVersion,
            deviceInfoUseCase = deviceInfoUseCase
        )
    }

    // The headers interceptor also serves as the auth header store
    @Provides
    @Singleton
    fun provideHeaders(@Named("headers") headerInterceptor: Interceptor): HeaderAuthStore {
        // The cast succeeds because providesHeadersInterceptor returns a HeadersInterceptor; if
        // that provider returned another Interceptor class, this would throw ClassCastException at
        // injection.
        return headerInterceptor as HeadersInterceptor
    }

    @Provides
    @[Named("errors") Singleton]
    fun provideErrorsInterceptor(): Interceptor {
        return ErrorsInterceptor()
    }

    // The errors interceptor also exposes the error header parameters
    @Provides
    @Singleton
    fun provideErrorHeaders(@Named("errors") errorInterceptor: Interceptor): HeaderErrorParams {
        // Same pattern: valid only while provideErrorsInterceptor returns an ErrorsInterceptor.
        return errorInterceptor as ErrorsInterceptor
    }

    @Provides
    @[Named("flipper") Singleton]
    @JvmName("provideFlipperOkhttpInterceptor\$ewa_kids_ewaKidsRelease")
    internal fun provideFlipperOkhttpInterceptor(plugin: NetworkFlipperPlugin): Interceptor {
        return FlipperOkhttpInterceptor(plugin)
    }

    @Provides
    @Named("appVersion")
    @Singleton
    @JvmName("provideAppVersion\$ewa_kids_ewaKidsRelease")
    internal fun provideAppVersion(context: Context): String {
        return try {
            // Flags 0 request only the basic package info, which is enough for versionName; if the
            // package is not found, the stack trace is printed and an empty string is returned.
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
