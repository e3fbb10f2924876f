/*
 * Passes events to the pending-event collector and logs any failure with Timber. Every method runs
 * the collector's work on the io scheduler. trackEvent subscribes by itself and returns nothing,
 * while the start and experiment methods return a Completable for the caller to subscribe to.
 */
package com.alnetor.analytics_kids

import com.alnetor.analytics_kids.events.expirement.ExperimentAnalyticEvent
import com.alnetor.commonanalytic.AnalyticEvent
import com.alnetor.commonanalytic.EventLoggerOverall

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Analytics never stops the caller: a failed send is logged, and its rows wait for the next send.
 */
class EventLogger(private val pendingCollectorEvent: PendingCollectorEvent) : EventLoggerOverall {

    override fun trackEvent(event: AnalyticEvent) {
        pendingCollectorEvent.collect(event)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "Analytic event ${event.eventName} is not sent") })
    }

    /**
     * onErrorComplete runs after the log and turns any failure into completion, so chains built on
     * this Completable keep going.
     */
    fun sendStartEvent(): Completable =
        pendingCollectorEvent.sendStartEvent()
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it, "Start event is not sent") }
            .onErrorComplete()

    fun sendExperimentalAnalyticEvent(vararg events: ExperimentAnalyticEvent): Completable =
        pendingCollectorEvent.collect(*events)
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it, "Experiment events are not sent") }
            .onErrorComplete()
}
