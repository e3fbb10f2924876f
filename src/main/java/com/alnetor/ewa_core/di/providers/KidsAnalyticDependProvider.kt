package com.alnetor.ewa_core.di.providers

interface KidsAnalyticDependProvider {
    fun provideAnalyticUserInfo(): AnalyticUserInfo
}
