/*
 * Turns a star rating chosen on the review popup into a navigation outcome plus analytics events.
 * Creating the view model logs a popup visit. rateAction then stores the rating on the injected
 * use case, posts a RateModel to rateData for the screen to observe, and logs the tapped rating.
 * The other public methods only log close and store-page events.
 */
package com.alnetor.ewakids.rate.viewmodel

import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.DispatchSource
import com.alnetor.analytics_kids.events.appreview.AppReviewPopupAppStorePopupShow
import com.alnetor.analytics_kids.events.appreview.AppReviewPopupOverlayTapped
import com.alnetor.analytics_kids.events.appreview.AppReviewPopupVisited
import com.alnetor.analytics_kids.events.appreview.RatingTaped
import com.alnetor.analytics_kids.events.settings.ReviewCellOpenStorePage
import com.alnetor.ewakids.rate.RateAppStore
import com.alnetor.ewakids.utils.viewModel.SingleLiveEvent
import javax.inject.Inject

class RateViewModel @Inject constructor(
        private val useCase: RateAppStore,
        private val eventLogger: EventLogger
) : ViewModel() {

    init {
        eventLogger.trackEvent(AppReviewPopupVisited())
    }

    /**
     * postValue hands each outcome to the main thread rather than setting it at once.
     */
    val rateData = SingleLiveEvent<RateModel>()

    fun rateAction(rate: Int) {
        useCase.appRate = rate
        // For example, 4 or 5 routes to the review outcome and logs the store popup, while 3 posts
        // RouteToFeedBack with rating "3" and source REVIEW.
        if (rate >= 4) {
            rateData.postValue(RouteToGoogleReview)
            sendAppReviewPopupAppStorePopupShowEvent()
        } else {
            rateData.postValue(RouteToFeedBack(
                hashMapOf("rating" to rate.toString(),
                    "source" to DispatchSource.REVIEW.name))
            )
        }
        sendRateAnalyticEvent(rate)
    }

    fun sendCloseEventListener() {
        eventLogger.trackEvent(AppReviewPopupOverlayTapped())
    }

    fun sendReviewCellOpenStorePageEvent() {
        eventLogger.trackEvent(ReviewCellOpenStorePage)
    }

    /**
     * Ratings outside 1 to 5 log nothing here, though rateAction still posts a route for them.
     */
    private fun sendRateAnalyticEvent(rate: Int) {
        when (rate) {
            1 -> eventLogger.trackEvent(RatingTaped.Rating1)
            2 -> eventLogger.trackEvent(RatingTaped.Rating2)
            3 -> eventLogger.trackEvent(RatingTaped.Rating3)
            4 -> eventLogger.trackEvent(RatingTaped.Rating4)
            5 -> eventLogger.trackEvent(RatingTaped.Rating5)
        }
    }

    private fun sendAppReviewPopupAppStorePopupShowEvent() {
        eventLogger.trackEvent(AppReviewPopupAppStorePopupShow)
    }
}
