/*
 * Exposes a LanguageApi to whatever implements or depends on it.
 */
package com.alnetor.di.providers

import com.alnetor.data.language.LanguageApi

interface LanguageApiProvider {
    fun provideLanguageApi(): LanguageApi
}
