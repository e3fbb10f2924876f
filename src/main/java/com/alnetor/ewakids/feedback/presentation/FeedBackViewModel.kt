/*
 * Drives a feedback form: it checks the email and message as they are typed, sends the email
 * through the interactor, and publishes each outcome as a FeedBack state on viewState for the view
 * to observe. sendEmail sets FeedBackInProgress and then posts either FeedBackSuccess or an
 * ErrorFeedBack built by the ErrorHandler. Its subscriptions live in a CompositeDisposable that is
 * disposed when the ViewModel is cleared. The remaining public methods only pass analytics events
 * to EventLogger and leave viewState alone.
 */
package com.alnetor.ewakids.feedback.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alnetor.analytics_kids.events.settings.ReviewCellOpenFeedback
import com.alnetor.analytics_kids.events.settings.ReviewFeedbackError
import com.alnetor.analytics_kids.events.settings.ReviewFeedbackSuccess
import com.alnetor.analytics_kids.events.settings.ReviewFeedbackVisited
import com.alnetor.analytics_kids.events.settings.UserFeedbackError
import com.alnetor.analytics_kids.events.settings.UserFeedbackSuccess
import com.alnetor.analytics_kids.events.settings.UserFeedbackVisited
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewa_core.utils.ValidatorUtils
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.feedback.domain.FeedBackInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class FeedBackViewModel @Inject constructor(
    private val interactor: FeedBackInteractor,
    private val eventLogger: EventLogger,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * LiveData keeps only the latest value. Values set here are delivered at once, while posted
     * ones arrive on a later main-thread pass, so the two calls can reach observers out of order.
     */
    val viewState = MutableLiveData<FeedBack>()
    private val dispose = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        dispose.dispose()
    }

    fun sendEmail(sendEmail: String, message: String) {
        // Setting the value directly requires the main thread, so sendEmail must be called from
        // there.
        viewState.value = FeedBackInProgress
        dispose.add(
            interactor.sendEmail(sendEmail, message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.postValue(FeedBackSuccess) }, { handleError(it) })
        )
    }

    /**
     * The email is checked first. An invalid email disables the button and returns without looking
     * at the message.
     */
    fun validate(email: String, message: String) {
        if (!ValidatorUtils.validateEmail(email)) {
            viewState.value =
                SendButtonDisable
            return
        } else {
            // This value is posted while the button state below is set at once, so observers get
            // the button state first and SuccessEmail last.
            viewState.postValue(
                SuccessEmail
            )
        }
        if (validMessage(message)) {
            viewState.value =
                SendButtonEnable
        } else {
            viewState.value =
                SendButtonDisable
        }
    }

    fun emailFocusChanged(email: String) {
        if (ValidatorUtils.validateEmail(email))
            viewState.postValue(
                SuccessEmail
            )
        else
            viewState.postValue(
                WrongEmail
            )
    }

    /**
     * A blank message is empty or only whitespace, so "  " keeps the button disabled.
     */
    private fun validMessage(message: String): Boolean = !message.isBlank()


    private fun handleError(error: Throwable) {
        Timber.e(error)
        // The pair's second element becomes the string passed first to ErrorFeedBack, and the
        // first element is passed second.
        val errorPair = errorHandler.getMessageAndCodeByError(error)
        viewState.postValue(ErrorFeedBack(errorPair.second.toString(), errorPair.first))
    }

    fun sendUserFeedbackSuccessAnalyticEvent() {
        eventLogger.trackEvent(UserFeedbackSuccess())
    }

    fun sendReviewFeedbackSuccessAnalyticEvent(rate: String) {
        eventLogger.trackEvent(
            ReviewFeedbackSuccess(rate)
        )
    }

    fun sendReviewFeedbackErrorAnalyticEvent(errorCode: String, errorText: String) {
        eventLogger.trackEvent(ReviewFeedbackError(errorCode, errorText))
    }

    fun sendUserFeedbackError(errorCode: String, errorText: String) {
        eventLogger.trackEvent(
            UserFeedbackError(
                errorCode,
                errorText
            )
        )
    }

    fun sendUserFeedBackVisited() {
        eventLogger.trackEvent(UserFeedbackVisited)
    }

    /**
     * Both events are logged, in this order, for each call.
     */
    fun sendReviewFeedBack() {
        eventLogger.trackEvent(ReviewFeedbackVisited)
        eventLogger.trackEvent(ReviewCellOpenFeedback)
    }

}
