/*
 * Supplies device identity and locale data through DeviceInfoUseCase, backed by a private DEV_PREF
 * SharedPreferences store. getDeviceId prefers a developer-set fake id and otherwise falls back to
 * an app-instance id that getRandomGeneratedAppInstanceId creates once and persists. getLoginId
 * returns that same persisted id on an IO thread with a two-second timeout. Currency and language
 * come from the default Locale, and the Firebase id is always empty.
 */
package com.alnetor.ewakids.utils

import android.content.Context

import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewa_core.utils.extensions.createTimestamp

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class DeviceInfoUseCaseImpl @Inject constructor(
    val context: Context,
) : DeviceInfoUseCase {

    private val randomGenerateId: String
        get() = developPrefManager.getString("appInstanceRandom", "") ?: ""

    private fun setRandomGenerateId(value : String) {
        developPrefManager.edit().putString("appInstanceRandom", value).apply()
    }

    /**
     * Every path ends in a non-blank id. A blank fake id, or an error replaced by an empty pair,
     * becomes the persisted instance id. The second pair element only labels the source for the
     * debug log.
     */
    override fun getDeviceId(): Single<String> {
        return Single.create<Pair<String, String>>{ emitter ->
                    emitter.onSuccess(Pair(fakeDeviceId, "as FakeDeviceId"))
                }
            .flatMap {
                if(it.first.isBlank()) {
                    Single.just(getRandomGeneratedAppInstanceId())
                        .map{ advId ->
                            return@map Pair(advId, "as RandomId")
                        }
                }else{
                    Single.just(it)
                }
            }
            .onErrorResumeNext {
                // Swallows any upstream failure and passes an empty id to the next map, which then
                // regenerates it.
                return@onErrorResumeNext Single.just(Pair("", "as RandomId"))
            }
            .map {
                if (it.first.isBlank()) {
                    return@map Pair(getRandomGeneratedAppInstanceId(), "as GeneratedRandomId")
                } else {
                    return@map it
                }
            }.doOnSuccess {
                Timber.d("GetDeviceId: ${it.first} ${it.second}")
            }
            .map {
                return@map it.first
            }
    }


    /**
     * Stores a fake device id that [getDeviceId] returns instead of a generated one.
     */
    override fun substituteFakeDeviceId(fakeDeviceId: String) {
        developPrefManager
            .edit()
            .putString("DEVELOPER_FAKE_DEVICE_ID", fakeDeviceId)
            .apply()
    }

    override fun getLoginId(): Single<String> {
        // Each call builds a new cached stream, so the cache serves only subscribers of that
        // returned Single. A read taking over two seconds fails it with a TimeoutException.
        return Observable.create<String> { emitter ->
                    try {
                        val id = getRandomGeneratedAppInstanceId()
                        if (!emitter.isDisposed) {
                            emitter.onNext(id)
                            emitter.onComplete()
                        }
                    } catch (err: Throwable) {
                        Timber.i(err, "Error when read OAID")
                        emitter.tryOnError(err)
                    }
                }
            .subscribeOn(Schedulers.io())
            .timeout(2L, TimeUnit.SECONDS, Schedulers.io())
            .cacheWithInitialCapacity(1)
            .firstOrError()
    }

    override fun getFirebaseId(): Single<String> {
        return Single.just("")
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no
     * supported country; that gives an empty code.
     */
    override fun getLocalCurrency(): String =
        try {
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
            ""
        }

    override fun getDeviceLanguage(): String =
        Locale.getDefault().language

    private val fakeDeviceId: String
        get() = developPrefManager.getString("DEVELOPER_FAKE_DEVICE_ID", "") ?: ""

    /**
     * Looked up on each access rather than held. Both ids and the fake-id setter share this one
     * store.
     */
    private val developPrefManager get() = context.getSharedPreferences("DEV_PREF", Context.MODE_PRIVATE)

    /**
     * Creates the id on first use from the current timestamp and stores it. Later calls and later
     * launches then return the same string until the DEV_PREF data is cleared.
     */
    private fun getRandomGeneratedAppInstanceId(): String {
        var random = randomGenerateId
        if (random.isBlank()) {
            random = "genAppId(${Date().createTimestamp()})"
            setRandomGenerateId(random)
        }
        return random
    }
}
