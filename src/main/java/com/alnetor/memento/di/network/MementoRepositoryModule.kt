/*
 * Dagger module that binds MementoRepositoryImpl as the MementoRepository, one instance per
 * singleton-scoped component that includes it.
 */
package com.alnetor.memento.di.network

import com.alnetor.memento.data.MementoRepositoryImpl
import com.alnetor.memento.domain.MementoRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface MementoRepositoryModule {

    @Binds
    @Singleton
    fun bindMementoRepository(impl: MementoRepositoryImpl): MementoRepository
}
