/*
 * Builds the app's remote config from Firebase Remote Config, falling back to a locally cached
 * copy and then to a built-in default. `init()` fetches and activates Firebase values with a 20
 * second timeout and only logs fetch failures. It then tries `createConfig`,
 * `tryCreateCacheConfig` and `createDefaultConfigRx` in turn, each taking over when the one before
 * it errors. The chosen config and its source are kept in volatile fields that `config()` and
 * `configSource()` read. If those fields are still empty, these two methods fill them
 * synchronously from cache or default. An enable flag stored in shared preferences decides whether
 * Firebase is consulted at all.
 */
package com.com.firebaseconfig.data

import android.content.Context

import com.com.firebaseconfig.utils.AppVersionChecker
import com.alnetor.ewa_core.remoteconfig.ConfigType
import com.alnetor.ewa_core.remoteconfig.LocalRemoteConfigStorage
import com.alnetor.ewa_core.remoteconfig.RemoteConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigConverter
import com.alnetor.ewa_core.remoteconfig.RemoteConfigSourceType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import timber.log.Timber

class FirebaseConfigUseCaseImpl @Inject constructor(
    context: Context,
    private val configType: ConfigType,
    private val appVersionChecker: AppVersionChecker
): RemoteConfigUseCase {

    companion object {
        private const val PREF_FIREBASE_ENABLE = "PREF_FIREBASE_ENABLE"

        /**
         * The same name is used for the shared preferences file and as the key under which
         * `LocalRemoteConfigStorage` saves and restores the config.
         */
        private val CACHE_NAME = FirebaseConfigUseCaseImpl::class.simpleName!!
    }

    @Volatile
    private var inited = false
    @Volatile
    private var remoteConfig: RemoteConfig? = null
    @Volatile
    private var remoteConfigSourceType: RemoteConfigSourceType? = null

    /**
     * Created on first use. On a new app version the minimum fetch interval is set to 0, so
     * Firebase's fetch throttling does not hold back fresh values. Defaults are an empty map.
     */
    private val firebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            if (appVersionChecker.isNewVersion()) {
                settingsBuilder.setMinimumFetchIntervalInSeconds(0)
            }
            setConfigSettingsAsync(settingsBuilder.build())
            setDefaultsAsync(mapOf<String, Any>())
        }
    }

    private val localRemoteConfigStorage = LocalRemoteConfigStorage(context)

    private val prefs = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE)
    private var enabled = true

    /**
     * Starts at false and replays its latest value to each new subscriber; only the success path
     * of the fetching branch of `init()` pushes true.
     */
    private val isInitializedSubject = BehaviorSubject.createDefault(false)

    private val initializedObservable = isInitializedSubject.serialize()

    /**
     * Reads the stored flag each time and treats a missing entry as enabled.
     */
    override var isEnable: Boolean
        get() = prefs.getBoolean(PREF_FIREBASE_ENABLE, true)
        set(value) {
        prefs.edit()
            .putBoolean(PREF_FIREBASE_ENABLE, value)
            .apply()
        enabled = value
    }

    override fun isInitializedObservable(): Observable<Boolean> {
        return initializedObservable
    }

    override fun init(): Single<RemoteConfigSourceType> {
        // When disabled, no fetch happens and the default config is used. This branch does not set
        // `inited` or emit on the subject.
        if (!isEnable) {
            return createDefaultConfigRx()
        }

        return Single.create<Unit> {
            Timber.tag("remote_config").i("FirebaseRemoteConfig. Start fetching...")
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                Timber.tag("remote_config").i("FirebaseRemoteConfig. Fetching success: ${task.isSuccessful}")
                // The listener runs whether the task succeeded or failed, so the chain always
                // continues to `createConfig`, which reads whatever values are currently
                // activated.
                it.onSuccess(Unit)
            }
        }.timeout(20, TimeUnit.SECONDS, Schedulers.computation())
            // Fetch failures are only logged; config creation still proceeds with fallbacks
            .onErrorReturn { t ->
                if (t is TimeoutException) {
                    // Each branch's logging call returns Unit, so a timeout or error becomes a
                    // normal Unit item and the fallback chain still runs.
                    Timber.tag("remote_config").w("FirebaseRemoteConfig. Fetching not response for 20 seconds")
                } else {
                    Timber.tag("remote_config").e(t,"FirebaseRemoteConfig. Failed to fetch config params from firebase")
                }
            }
            .flatMap { createConfig() }
            .doOnSuccess {
                Timber.tag("remote_config").i("FirebaseRemoteConfig. Use config: $it")
                inited = true
                isInitializedSubject.onNext(true)
            }
    }

    override fun isInited(): Boolean {
        return inited
    }

    override fun config(): RemoteConfig {
        // When the field is null, `restoreConfig` sets both fields on every path, since its catch
        // falls back to the default, so the `!!` holds afterwards.
        return remoteConfig?: restoreConfig().let { remoteConfig!! }
    }

    override fun configSource(): RemoteConfigSourceType {
        return remoteConfigSourceType?: restoreConfig().let { remoteConfigSourceType!! }
    }

    override fun getRawConfig(): Map<String, String> {
        // Converts every active Firebase value to its string form; with an empty defaults map,
        // nothing is present until a fetch has been activated.
        return firebaseRemoteConfig.all.mapValues { it.value.asString() }
    }

    private fun createConfig(): Single<RemoteConfigSourceType> {
        return Single.fromCallable {
            // An empty parameter map counts as invalid, reaches the throw below and hands over to
            // the cache fallback.
            getRawConfig()
                .let { params -> if (params.isEmpty()) null else params }
                ?.let { params ->
                    RemoteConfigConverter(configType).convertParamsToRemoteConfig(params)
                }
                ?.also { config ->
                    localRemoteConfigStorage.saveRemoteConfig(config, CACHE_NAME)
                    // The config is saved to the cache before the fields are set, so a later
                    // restore can find it.
                    remoteConfig = config
                    remoteConfigSourceType = RemoteConfigSourceType.ACTUAL
                    Timber.tag("remote_config").i("FirebaseRemoteConfig. Create config from firebase params")
                }
                ?.let { remoteConfigSourceType }
                ?: throw Exception("Invalid firebase params to create config")
        }.onErrorResumeNext { throwable ->
            Timber.tag("remote_config").i(throwable, "FirebaseRemoteConfig. Failed to create config from firebase")
            tryCreateCacheConfig() }
    }

    private fun tryCreateCacheConfig(): Single<RemoteConfigSourceType> {
        return Single.fromCallable {
            tryCreateConfigFromCache()
            // `tryCreateConfigFromCache` throws when nothing is cached, so this line is reached
            // only after it has set the source to CACHE.
            remoteConfigSourceType!!
        }.onErrorResumeNext { throwable ->
            Timber.tag("remote_config").i(throwable, "FirebaseRemoteConfig. Failed to create config from cache")
            createDefaultConfigRx()
        }
    }

    private fun createDefaultConfigRx(): Single<RemoteConfigSourceType> {
        return Single.fromCallable {
            createDefaultConfig()
            // Never null here, because `createDefaultConfig` has just assigned it.
            return@fromCallable remoteConfigSourceType
        }
    }

    private fun restoreConfig() {
        Timber.tag("remote_config").i("FirebaseRemoteConfig. Restore config...")
        try {
            // Reads the persisted flag again rather than the `enabled` field.
            if (isEnable) {
                tryCreateConfigFromCache()
            } else {
                createDefaultConfig()
            }
        } catch (throwable: Throwable) {
            // Any failure, including a missing cache entry, ends with the default config.
            createDefaultConfig()
        }
        Timber.tag("remote_config").i("FirebaseRemoteConfig. Use config after restore: $remoteConfigSourceType")
    }

    private fun tryCreateConfigFromCache() {
        // A null result from storage means no cached config, and the throw signals this to the
        // callers' fallbacks.
        localRemoteConfigStorage.restoreRemoteConfig(CACHE_NAME)?.also { config ->
            remoteConfig = config
            remoteConfigSourceType = RemoteConfigSourceType.CACHE
            Timber.tag("remote_config").i("FirebaseRemoteConfig. Create config from cache")
        } ?: throw Exception("FirebaseRemoteConfig. Not found cached config")
    }

    private fun createDefaultConfig() {
        // Both fields are set together, so readers never see a config without its source.
        remoteConfig = RemoteConfig.createDefaultConfig()
        remoteConfigSourceType = RemoteConfigSourceType.DEFAULT
        Timber.tag("remote_config").i("FirebaseRemoteConfig. Create default config")
    }
}
