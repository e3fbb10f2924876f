/*
 * Emits the Google Play services advertising ID as a Single, doing the blocking lookup on the IO
 * scheduler and logging each failure before passing it on.
 */
package com.alnetor.ewakids.utils

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object AdvertisingIdProvider {
    internal fun advertisingId(context: Context) = Single.create<String> {
        try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // A null ID fails Kotlin's non-null check and reaches the catch, while a blank one is
            // emitted as is.
            val advId: String = adInfo.id

            if (!it.isDisposed) it.onSuccess(advId)
        } catch (exception: Throwable) {
            Timber.e(exception, "Error when read AdvDeviceId")
            if (!it.isDisposed) it.onError(exception)
        }
    }.subscribeOn(Schedulers.io())
}
