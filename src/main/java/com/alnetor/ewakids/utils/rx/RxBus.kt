/*
 * Event bus over a serialized publish relay. accept pushes an event only to current subscribers,
 * and subscribeToEvent delivers events whose runtime class equals the given class exactly, so
 * subclasses are not matched.
 */
package com.alnetor.ewakids.utils.rx

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.reflect.KClass

class RxBus private constructor(
    private val relay: Relay<RxBusEvent>
) : Consumer<RxBusEvent> {
    constructor() : this(PublishRelay.create<RxBusEvent>().toSerialized())

    @Suppress("UNCHECKED_CAST")
    fun <T : RxBusEvent> subscribeToEvent(
        eventClass: KClass<T>,
        doOnEvent: (T) -> Unit
    ): Disposable =
        relay.filter { it::class == eventClass }.map { it as T }.subscribe(doOnEvent)

    override fun accept(value: RxBusEvent) {
        relay.accept(value)
    }
}
