/*
 * Supplies the Retrofit call adapter and converter factories: service methods can return RxJava 2
 * types, and JSON is parsed by a Gson that carries one custom type adapter.
 */
package com.alnetor.ewakids.di.moduls

import com.alnetor.memento.data.models.networkmodels.MementoGameResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DependenciesRetrofitModule {
    @Singleton
    @Provides
    @JvmName("provideCallAdapterFactory2\$ewa_kids_ewaKidsRelease")
    internal fun provideCallAdapterFactory2(): CallAdapter.Factory {
        // create() runs each call synchronously on the subscribing thread, so choosing a scheduler
        // is up to the caller.
        return RxJava2CallAdapterFactory.create()
    }

    /**
     * MutableList maps to java.util.List, and Gson matches registered types exactly, so only
     * values typed List<MementoGameResponse> go through the deserializer while other lists and
     * plain objects use Gson defaults.
     */
    @Singleton
    @Provides
    @JvmName("provideConverterFactory2\$ewa_kids_ewaKidsRelease")
    internal fun provideConverterFactory2(): Converter.Factory {
        // Custom deserializer for List<MementoGameResponse> payloads
        return GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(
                    TypeToken.getParameterized(
                        MutableList::class.java,
                        MementoGameResponse::class.java
                    ).type,
                    ResultResponseDeserializer<MementoGameResponse>()
                )
                .create()
        )
    }

}
