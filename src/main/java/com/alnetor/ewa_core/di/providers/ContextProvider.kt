/*
 * Exposes the Application and a Context; DaggerContextComponent answers both with one Application.
 */
package com.alnetor.ewa_core.di.providers

import android.app.Application
import android.content.Context

interface ContextProvider {
    fun provideContext(): Context
    fun provideApplication(): Application
}
