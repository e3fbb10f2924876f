package com.alnetor.ewa_core.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Calls [block] when the receiver [LifecycleOwner] reaches ON_DESTROY
 * and then removes the automatically added [androidx.lifecycle.LifecycleObserver]
 */
@Suppress("unused")
inline fun LifecycleOwner.doOnDestroy(crossinline block: () -> Unit) {
    lifecycle.addObserver(object : LifecycleObserver {
        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            block()
            // Removing itself after block runs means the observer stays registered no longer than
            // needed, and block runs once.
            lifecycle.removeObserver(this)
        }
    })
}
