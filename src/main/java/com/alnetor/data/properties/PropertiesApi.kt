/*
 * Retrofit GET of the remote properties, whose settings feed the API config.
 */
package com.alnetor.data.properties

import io.reactivex.Single

import retrofit2.http.GET

interface PropertiesApi {

    @GET("properties")
    fun getProperties(): Single<PropertiesResponse>
}
