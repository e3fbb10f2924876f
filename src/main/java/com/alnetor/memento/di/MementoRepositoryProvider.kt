/*
 * Supplies a MementoRepository to whoever builds the memento graph.
 */
package com.alnetor.memento.di

import com.alnetor.memento.domain.MementoRepository

interface MementoRepositoryProvider {
    fun provideMementoRepository(): MementoRepository
}
