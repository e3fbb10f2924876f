/*
 * Builds the language and properties Retrofit services from the shared Retrofit through
 * createWithErrorsParsing. Each is a singleton within its component, so one instance serves all
 * injections.
 */
package com.alnetor.di

import com.alnetor.data.language.LanguageApi
import com.alnetor.data.properties.PropertiesApi
import com.alnetor.ewaapp.utils.extensions.createWithErrorsParsing

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CommonApiModule {

    @Provides
    @Singleton
    fun provideLanguageApi(retrofit: Retrofit): LanguageApi = retrofit.createWithErrorsParsing()

    @Provides
    @Singleton
    fun providePropertiesApi(retrofit: Retrofit): PropertiesApi =
        retrofit.createWithErrorsParsing()
}
