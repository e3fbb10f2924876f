/*
 * Retrofit GET of the languages list as a single response.
 */
package com.alnetor.data.language

import io.reactivex.Single

import retrofit2.http.GET

interface LanguageApi {

    @GET("languages")
    fun getLanguagesInfo(): Single<LanguagesInfoResponse>
}
