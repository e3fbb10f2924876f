/*
 * Sends an email and message as feedback, as a Completable.
 */
package com.alnetor.ewakids.feedback.domain

import io.reactivex.Completable

interface FeedBackRepository {
    fun sendEmail(email: String, message: String): Completable
}
