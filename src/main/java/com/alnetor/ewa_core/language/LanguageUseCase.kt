/*
 * Declares reactive language operations that return RxJava Flowable streams: lists of languages,
 * available auth ways and available functional features. A Completable signals when the cached
 * data has been released.
 */
package com.alnetor.ewa_core.language

import com.alnetor.ewa_core.domain.model.AvailableAuthWays
import com.alnetor.ewa_core.domain.model.AvailableFunctional
import com.alnetor.ewa_core.domain.model.LanguageModel
import io.reactivex.Completable
import io.reactivex.Flowable

interface LanguageUseCase {

    fun loadLanguages(): Flowable<List<LanguageModel>>

    fun getLanguages(): Flowable<List<LanguageModel>>

    fun getAvailableAuthWays(): Flowable<List<AvailableAuthWays>>

    fun getAvailableFunctional(): Flowable<List<AvailableFunctional>>

    fun releaseCache(): Completable
}
