/*
 * Supplies the app's RemoteConfig from one of three sources in order: settings fetched from the
 * properties API, a copy kept by LocalRemoteConfigStorage, then RemoteConfig's default. init()
 * fetches on the io scheduler and stores the result and its source in two volatile fields. On
 * success it marks the instance initialized through both inited and a BehaviorSubject. config()
 * and configSource() read those fields and, if init has not filled them, restore synchronously
 * from cache or default without touching the network. A persisted enable flag set to false skips
 * both the API and the cache.
 */
package com.alnetor.apiconfig.data

import android.content.Context
import android.content.SharedPreferences
import com.alnetor.data.properties.PropertiesApi
import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewa_core.remoteconfig.ConfigType
import com.alnetor.ewa_core.remoteconfig.LocalRemoteConfigStorage
import com.alnetor.ewa_core.remoteconfig.RemoteConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigConverter
import com.alnetor.ewa_core.remoteconfig.RemoteConfigSourceType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class RemoteProperties @Inject constructor(
    context: Context,
    private val configType: ConfigType,
    private val propertiesApi: PropertiesApi
) : RemoteConfigUseCase {

    companion object {
        /**
         * The class's simple name is used both as the SharedPreferences file name and as the key
         * under which the fetched config is cached.
         */
        private val CACHE_NAME: String = RemoteProperties::class.simpleName!!
        private const val PREF_API_ENABLE = "PREF_API_ENABLE"
    }

    @Volatile
    private var inited: Boolean = false

    @Volatile
    private var remoteConfig: RemoteConfig? = null

    @Volatile
    private var remoteConfigSourceType: RemoteConfigSourceType? = null

    private val localRemoteConfigStorage = LocalRemoteConfigStorage(context)

    private val prefs: SharedPreferences = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE)

    // The stored preference is the source of truth; the backing field only mirrors the last written value
    override var isEnable: Boolean = true
        get() = prefs.getBoolean(PREF_API_ENABLE, true)
        set(value) {
            // apply() writes to disk in the background, but SharedPreferences updates its
            // in-memory map at once, so the getter sees the new value immediately.
            prefs.edit().putBoolean(PREF_API_ENABLE, value).apply()
            field = value
        }

    /**
     * Starting at false means late subscribers see false until an init call succeeds; each
     * successful init emits true again.
     */
    private val isInitializedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * serialize() passes onNext calls made from different threads to observers one at a time.
     */
    private val isInitializedObservable: Observable<Boolean> = isInitializedSubject.serialize()

    override fun isInitializedObservable(): Observable<Boolean> = isInitializedObservable

    override fun init(): Single<RemoteConfigSourceType> {
        // When disabled, the default config alone counts as a finished initialization.
        if (!isEnable) return createDefaultConfigRx().doOnSuccess {
            inited = true
            isInitializedSubject.onNext(true)
        }
        return propertiesApi.getProperties()
            .subscribeOn(Schedulers.io())
            .map { it.result.settings }
            .map { items ->
                convertPropertiesToConfig(items).apply {
                    // An empty settings map converts to null, so this throws an
                    // IllegalStateException; that is not a NetworkException, so the chain falls
                    // back to the cache and then the default.
                    checkNotNull(this)
                    // The config is saved before the fields are set, so a later restoreConfig()
                    // can load it even if this process ends.
                    localRemoteConfigStorage.saveRemoteConfig(this, CACHE_NAME)
                    remoteConfig = this
                    remoteConfigSourceType = RemoteConfigSourceType.ACTUAL
                    Timber.Forest.tag("remote_config").i("RemoteProperties. Create config from api")
                }
                // The cast depends on the field having just been set to ACTUAL inside apply.
                remoteConfigSourceType as RemoteConfigSourceType
            }
            .onErrorResumeNext {
                Timber.Forest.tag("remote_config").e(it, "RemoteProperties. Failed to create config from api")
                // network errors are passed on without falling back to the cache
                if (it is NetworkException) Single.error(it)
                else tryCreateCacheConfig()
            }
            .doOnSuccess {
                // This runs only on success, so a NetworkException leaves inited false and the
                // subject unchanged; config() then restores on demand.
                inited = true
                isInitializedSubject.onNext(true)
            }
    }

    override fun isInited(): Boolean = inited

    override fun config(): RemoteConfig {
        if (remoteConfig != null) {
            // checkNotNull re-reads the volatile field, so it also fails if another thread clears
            // it.
            return checkNotNull(remoteConfig)
        }
        restoreConfig()
        // restoreConfig() sets both fields on every path, because any failure ends in
        // createDefaultConfig().
        return checkNotNull(remoteConfig)
    }

    override fun configSource(): RemoteConfigSourceType {
        if (remoteConfigSourceType != null) {
            return checkNotNull(remoteConfigSourceType)
        }
        restoreConfig()
        return checkNotNull(remoteConfigSourceType)
    }

    override fun getRawConfig(): Map<String, String> {
        return emptyMap()
    }

    /**
     * An empty map returns null without building a converter.
     */
    private fun convertPropertiesToConfig(properties: Map<String, String>): RemoteConfig? =
        properties.takeIf { it.isNotEmpty() }
            ?.let { RemoteConfigConverter(configType).convertParamsToRemoteConfig(it) }

    private fun tryCreateCacheConfig(): Single<RemoteConfigSourceType> {
        // fromCallable turns the "not found" exception into an error, so the map step runs only
        // after the source was set to CACHE.
        return Single.fromCallable { tryCreateConfigFromCache() }
            .map { checkNotNull(remoteConfigSourceType) }
            .onErrorResumeNext {
                Timber.Forest.tag("remote_config").i(it, "RemoteProperties. Failed to create config from cache")
                // The default path does not fail, so in init only a NetworkException reaches the
                // subscriber as an error.
                createDefaultConfigRx()
            }
    }

    private fun createDefaultConfigRx(): Single<RemoteConfigSourceType> =
        Single.fromCallable {
            createDefaultConfig()
            checkNotNull(remoteConfigSourceType)
        }

    /**
     * This is a blocking version of init's fallback chain that never calls the API and catches any
     * Throwable from the cache read.
     */
    private fun restoreConfig() {
        Timber.Forest.tag("remote_config").i("RemoteProperties. Restore config...")
        try {
            if (isEnable) {
                tryCreateConfigFromCache()
            } else {
                createDefaultConfig()
            }
        } catch (exception: Throwable) {
            createDefaultConfig()
        }
        Timber.Forest.tag("remote_config").i("RemoteProperties. Use config after restore: $remoteConfigSourceType")
    }

    /**
     * Throws when nothing is cached, leaving both fields as they were; callers catch this and use
     * the default.
     */
    private fun tryCreateConfigFromCache() {
        val cachedConfig: RemoteConfig? =
            localRemoteConfigStorage.restoreRemoteConfig(CACHE_NAME)

        if (cachedConfig == null) {
            throw Exception("RemoteProperties. Not found cached config")
        }

        remoteConfig = cachedConfig
        remoteConfigSourceType = RemoteConfigSourceType.CACHE
        Timber.Forest.tag("remote_config").i("RemoteProperties. Create config from cache")
    }

    private fun createDefaultConfig() {
        remoteConfig = RemoteConfig.createDefaultConfig()
        remoteConfigSourceType = RemoteConfigSourceType.DEFAULT
        Timber.Forest.tag("remote_config").i("RemoteProperties. Create default config")
    }
}
