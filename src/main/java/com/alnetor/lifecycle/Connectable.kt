/*
 * Contract for anything that exposes a Flowable stream of T through connect.
 */
package com.alnetor.lifecycle

import io.reactivex.Flowable

interface Connectable<T> {
    fun connect(): Flowable<T>
}
