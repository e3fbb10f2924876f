/*
 * Builds the memory game's networking and storage: an OkHttpClient from the app's named
 * interceptors plus a Chucker inspector, a Retrofit on that client, the MementoApi created from
 * it, and a Room database with its DAO. Each one is a singleton, so everything built from this
 * module shares one client and one database file.
 */
package com.alnetor.memento.di.network

import android.content.Context

import androidx.room.Room

import com.alnetor.memento.data.MementoDataBase
import com.alnetor.memento.data.dao.MementoDao
import com.alnetor.memento.data.network.MementoApi
import com.alnetor.memento.data.network.MementoInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Memento's own client and Retrofit, built from the app's interceptors, and its local game cache.
 */
@Module
object MementoNetworkModule {

    @Singleton
    @Provides
    @JvmStatic
    fun providesOkHttpClient(
        context: Context,
        @Named("flipper") flipperInterceptor: Interceptor,
        @Named("endpoint") endpointInterceptor: Interceptor,
        @Named("headers") headersInterceptor: Interceptor,
        @Named("logging") loggingInterceptor: Interceptor,
        @Named("errors") errorsInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(endpointInterceptor)
        .addInterceptor(headersInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(errorsInterceptor)
        .addInterceptor(ChuckerInterceptor.Builder(context).build())
        .addInterceptor(flipperInterceptor)
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .build()

    @Singleton
    @Provides
    @JvmStatic
    fun provideRetrofitMemento(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(MementoInterceptor.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    @Singleton
    @Provides
    @JvmStatic
    fun provideMementoApi(retrofit: Retrofit): MementoApi = retrofit.create(MementoApi::class.java)

    @Singleton
    @Provides
    @JvmStatic
    fun provideMementoDataBase(context: Context): MementoDataBase =
        Room.databaseBuilder(context, MementoDataBase::class.java, "MEMENTO_DATABASE").build()

    @Singleton
    @Provides
    @JvmStatic
    fun provideMementoDao(database: MementoDataBase): MementoDao = database.getMementoDao()
}
