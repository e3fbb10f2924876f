/*
 * Turns the asynchronous Firebase Cloud Messaging token task into a Single that emits the token or
 * an error.
 */
package com.alnetor.ewakids.utils

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.NoSuchElementException

object FirebaseIdProvider {
    fun firebaseId(): Single<String> = Single.create { emitter ->
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { if (emitter.isDisposed.not()) emitter.onError(it) }
            .addOnCompleteListener { task ->
                if (emitter.isDisposed.not()) {
                    // On failure both listeners fire, but the first terminal call disposes the
                    // emitter, so the second is skipped; a successful task with a null result
                    // becomes a NoSuchElementException.
                    if (task.isSuccessful && task.result != null) emitter.onSuccess(task.result!!)
                    else emitter.onError(NoSuchElementException("Task result was ${task.isSuccessful} and result was ${task.result}"))
                }
            }
    }
        .subscribeOn(Schedulers.io())
}
