/*
 * Rebuilds each request with a fixed set of client headers before sending it on. The session id
 * and learning language come from authParam, which is set from outside through HeaderAuthStore and
 * read anew per request, so an update applies to the next call.
 */
package com.alnetor.ewakids.network

import android.content.Context
import android.os.Build
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.R
import com.alnetor.ewakids.auth.AuthStore
import com.alnetor.ewakids.auth.HeaderAuthStore
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor(
    private val context: Context,
    private val appVersion: String,
    private val deviceInfoUseCase: DeviceInfoUseCase
) : Interceptor, HeaderAuthStore {

    @Volatile
    private var firebaseId: String? = null
    override var authParam: AuthStore = AuthStore()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(makeBaseBuilder(request).build())
    }

    private fun makeBaseBuilder(request: Request): Request.Builder {
        val requestBuilder = request.newBuilder()
        // header() replaces any value of the same name, so these headers override same-named ones
        // already on the request.
        requestBuilder.header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("X-Timezone", SimpleDateFormat("", Locale.getDefault()).format(System.currentTimeMillis()))
            .header("X-Platform-Id", "")
            .header("X-Platform-Version", "Android ${Build.VERSION.RELEASE}")
            .header("X-Application-Version", "Android $appVersion")
            .header("X-Session-Id", authParam.sessionId)
            .apply {
                header("X-System-Language", Locale.getDefault().language)
                header("X-Device-Type", deviceTypeToken)
            }
        // Accept-Language carries the language being learned, while the device locale goes in
        // X-System-Language.
        requestBuilder.header("Accept-Language", authParam.languageToLearn)
        return requestBuilder
    }

    /**
     * Evaluated once at construction from the isTablet resource, so the device type header stays
     * fixed for this instance's lifetime.
     */
    private val deviceTypeToken = if (context.resources.getBoolean(R.bool.isTablet)) TABLET_TYPE else PHONE_TYPE

    companion object {
        private const val PHONE_TYPE = ""
        private const val TABLET_TYPE = ""
    }
}
