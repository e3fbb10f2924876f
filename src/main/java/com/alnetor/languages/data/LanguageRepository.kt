/*
 * Declares Rx operations to fetch language info remotely, read and write its cached copy, and
 * clear that cache.
 */
package com.alnetor.languages.data

import io.reactivex.Completable
import io.reactivex.Single

interface LanguageRepository {

    fun loadLanguageInfo(): Single<LanguageInfo>

    fun getCacheLanguageInfo(): Single<LanguageInfo>

    fun saveLanguageInfoToCache(languageInfo: LanguageInfo): Completable

    fun releaseCache(): Completable

}
