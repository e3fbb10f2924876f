/*
 * Sends the email and message to the server as a FeedBackRequest through ApiService.
 */
package com.alnetor.ewakids.feedback.data

import com.alnetor.ewakids.feedback.domain.FeedBackRepository
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.settings.data.model.FeedBackRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FeedBackRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : FeedBackRepository {
    /**
     * subscribeOn runs the request on the Rx io scheduler, so callers can subscribe from the main
     * thread.
     */
    override fun sendEmail(email: String, message: String): Completable =
        apiService.sendRequest(
            FeedBackRequest(
                email,
                message
            )
        ).subscribeOn(Schedulers.io())
}
