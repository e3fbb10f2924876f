/*
 * Serves language, auth-way and functional lists from one in-memory BehaviorRelay of LanguageInfo.
 * The relay is filled either from the repository cache or from a repository load that is saved to
 * the cache first. Every getter maps the same shared flowable, so callers keep receiving later
 * values pushed into the relay. Getters try memory, then the cache, then a load, while
 * loadLanguages always loads.
 */
package com.alnetor.languages.data

import com.alnetor.ewa_core.domain.model.AvailableAuthWays
import com.alnetor.ewa_core.domain.model.AvailableFunctional
import com.alnetor.ewa_core.domain.model.LanguageModel
import com.alnetor.ewa_core.language.LanguageUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageUseCaseImpl @Inject constructor(
    private val repository: LanguageRepository
) : LanguageUseCase {

    /**
     * Holds the latest LanguageInfo and stays empty until a cache read or load succeeds, which is
     * what sends checkCacheAndTryLoad to the repository.
     */
    private val languageInfo: BehaviorRelay<LanguageInfo> = BehaviorRelay.create()
    /**
     * LATEST keeps only the newest value for a slow subscriber and drops the ones in between.
     */
    private val languageInfoFlowable: Flowable<LanguageInfo> = languageInfo.toFlowable(BackpressureStrategy.LATEST)

    override fun loadLanguages(): Flowable<List<LanguageModel>> {
        return loadLanguageInfo()
            .map(LanguageInfo::languages)
    }

    override fun getLanguages(): Flowable<List<LanguageModel>> {
        return checkCacheAndTryLoad()
            .map(LanguageInfo::languages)
    }

    override fun getAvailableAuthWays(): Flowable<List<AvailableAuthWays>> {
        return checkCacheAndTryLoad()
            .map(LanguageInfo::authWays)
    }

    override fun getAvailableFunctional(): Flowable<List<AvailableFunctional>> {
        return checkCacheAndTryLoad()
            .map(LanguageInfo::availableFunctionals)
    }

    override fun releaseCache(): Completable = repository.releaseCache()

    /**
     * The relay is updated only after the cache save completes, so a failed save errors out and
     * leaves memory unchanged; subscribers then stay on the relay for later updates.
     */
    private fun loadLanguageInfo(): Flowable<LanguageInfo> = repository.loadLanguageInfo()
        .flatMapPublisher { languageInfo ->
            repository.saveLanguageInfoToCache(languageInfo)
                .doOnComplete { this.languageInfo.accept(languageInfo) }
                .andThen(languageInfoFlowable)
        }

    private fun checkCacheAndTryLoad(): Flowable<LanguageInfo> {
        return if (languageInfo.hasValue()) {
            languageInfoFlowable
        } else {
            // A cache without languages counts as missing and falls back to loading
            repository.getCacheLanguageInfo()
                .doOnSuccess { cachedInfo ->
                    if (cachedInfo.languages.isEmpty()) throw NoSuchElementException()
                }
                .flatMapPublisher { info ->
                    languageInfo.accept(info)
                    languageInfoFlowable
                }
                .onErrorResumeNext { _: Throwable ->
                    loadLanguageInfo()
                }
        }
    }

}
