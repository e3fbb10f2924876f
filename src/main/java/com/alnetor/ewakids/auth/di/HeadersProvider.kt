/*
 * Supplies, on request, the HeaderAuthStore and HeaderErrorParams used for headers.
 */
package com.alnetor.ewakids.auth.di

import com.alnetor.ewakids.auth.HeaderAuthStore
import com.alnetor.ewakids.auth.HeaderErrorParams

interface HeadersProvider {
    fun provideHeaderAuthStore(): HeaderAuthStore
    fun provideHeaderErrorParams(): HeaderErrorParams
}
