/*
 * Makes a Completable replace any error with the one ServerExceptionParser derives from it.
 */
package com.alnetor.ewakids.presentation.courses.data

import com.alnetor.ewa_core.network.ServerExceptionParser
import io.reactivex.Completable

fun Completable.bindWithDetails(): Completable {
    return onErrorResumeNext { Completable.error(ServerExceptionParser.parseRequestException(it)) }
}
