/*
 * Exposes a PropertiesApi to whatever implements or depends on it.
 */
package com.alnetor.di.providers

import com.alnetor.data.properties.PropertiesApi

interface PropertiesApiProvider {
    fun providePropertiesApi(): PropertiesApi
}
