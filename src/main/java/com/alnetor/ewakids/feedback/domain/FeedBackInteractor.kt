/*
 * Passes feedback sends straight through to FeedBackRepository, one instance per FeedbackScope
 * component.
 */
package com.alnetor.ewakids.feedback.domain

import com.alnetor.ewakids.feedback.di.FeedbackScope
import io.reactivex.Completable
import javax.inject.Inject

@FeedbackScope
class FeedBackInteractor @Inject constructor(
    private val repository: FeedBackRepository
) {
    fun sendEmail(email: String, message: String): Completable =
        repository.sendEmail(email, message)
}
