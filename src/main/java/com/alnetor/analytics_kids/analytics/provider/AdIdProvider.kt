/*
 * Exposes the Google Play services advertising ID as a Single that does the blocking lookup on the
 * IO scheduler and emits the ID only if it is non-blank.
 */
package com.alnetor.analytics_kids.analytics.provider

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object AdIdProvider {
    internal fun advertisingId(context: Context) = Single.create<String> {
        try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val googleAdId: String? = adInfo.id
            // A null or blank ID is thrown into the catch below, so subscribers get an error
            // instead of an empty value.
            if (googleAdId.isNullOrBlank().not()) {
                Timber.i("Google advertisingId=$googleAdId")
                if (!it.isDisposed) googleAdId?.also { id -> it.onSuccess(id) }
            } else throw Exception("Google advertisingId is blank")
        } catch (throwable: Throwable) {
            if (!it.isDisposed) it.onError(throwable)
        }
    }.subscribeOn(Schedulers.io())
}
