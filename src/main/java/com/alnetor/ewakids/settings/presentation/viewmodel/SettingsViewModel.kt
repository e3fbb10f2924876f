/*
 * Turns taps on the settings screen into values on a single observable view state and logs an
 * analytics event for many of them. Navigation methods post a SettingsAction that holds an Action
 * kind and optional parameters. restoreSettings combines the stored rating, the stored name, the
 * subscription check and the language loaded by Rx into one RestoreSettingsViewState. The Rx
 * subscriptions started by toSaleScreen, restoreSettings and sendName are gathered in one
 * CompositeDisposable, which onCleared disposes. Editing the name takes two calls: saveName passes
 * the name to the use case, then sendName runs the use case's send step and logs a success or an
 * error event.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.DispatchSource
import com.alnetor.analytics_kids.events.settings.ReviewCellOpenStorePage
import com.alnetor.analytics_kids.events.settings.SettingsEditUserNameError
import com.alnetor.analytics_kids.events.settings.SettingsEditUserNameSuccess
import com.alnetor.analytics_kids.events.settings.SettingsSubscriptionsTapped
import com.alnetor.analytics_kids.events.settings.SettingsVisited
import com.alnetor.analytics_kids.events.settings.SettingsWriteUsTapped
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.settings.domain.SettingsUseCase
import com.alnetor.ewakids.settings.presentation.viewmodel.models.Action
import com.alnetor.ewakids.settings.presentation.viewmodel.models.RestoreSettingsViewState
import com.alnetor.ewakids.settings.presentation.viewmodel.models.SettingsAction
import com.alnetor.ewakids.settings.presentation.viewmodel.models.SettingsViewState
import com.alnetor.ewakids.utils.viewModel.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * rateAction sends ratings at or above this value to the STORE action.
 */
private const val MIN_RATE = 4
/**
 * This is an exclusive lower bound for the feedback branch, so a rating of 0 or below is saved but
 * posts nothing.
 */
private const val ZERO_RATE = 0

class SettingsViewModel @Inject constructor(
    private val useCase: SettingsUseCase,
    private val userCenter: UserCenter,
    private val eventLogger: EventLogger,
    private val errorHandler: ErrorHandler,
    private val userInteractor: UserInteractor,
    private val remoteConfigUseCase: RemoteConfigUseCase,
) : ViewModel() {

    /**
     * This is the screen's only output, carrying both SettingsAction navigation values and
     * RestoreSettingsViewState, so observers must tell them apart by type.
     */
    val viewState = SingleLiveEvent<SettingsViewState>()
    /**
     * Holds the subscriptions from toSaleScreen, restoreSettings and sendName so that onCleared
     * can dispose them together.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun isDebugBuild() {
        viewState.postValue(SettingsAction(Action.DEBUG))
    }

    fun toSaleScreen() {
        // This local name hides the field, which is why the add below has to go through
        // this.disposable.
        val disposable = userInteractor.getUser()
            .subscribe({
                eventLogger.trackEvent(SettingsSubscriptionsTapped)
                val subscriptionStyle =
                    remoteConfigUseCase.config().getSubscriptionParamsByLangCode(it.languageCode).style
                viewState.setValue(SettingsAction(Action.SALE, style = subscriptionStyle.name))
            }, {
                Timber.e(it)
            })

        this.disposable.add(disposable)
    }

    fun toFeedBack() {
        eventLogger.trackEvent(SettingsWriteUsTapped)
        viewState.postValue(
            SettingsAction(
                Action.FEED_BACK,
                hashMapOf("source" to DispatchSource.SEND_FEEDBACK.name)
            )
        )
    }

    fun toChangeLanguage() {
        viewState.postValue(SettingsAction(Action.CHANGE_LANGUAGE))
    }

    /**
     * The rating is always saved first, then at most one branch runs: 4 or 5 posts STORE, 2 posts
     * FEED_BACK with rating "2" and source SETTINGS_RATING, and 0 posts nothing.
     */
    fun rateAction(rate: Int) {
        useCase.saveAppRate(rate)
        when {
            rate >= MIN_RATE -> viewState.postValue(SettingsAction(Action.STORE))
            rate > ZERO_RATE -> viewState.postValue(
                SettingsAction(Action.FEED_BACK,
                    hashMapOf("rating" to rate.toString(),
                        "source" to DispatchSource.SETTINGS_RATING.name))
            )
        }
    }

    fun restoreSettings() {
        val rate = useCase.getAppRate()
        val name = useCase.restoreName()
        // This is true only when the user's subscription type is BLOCK, and false for any other
        // type.
        val isSub = userCenter.getUserSubscription() == SubscriptionType.BLOCK

        // The language loads on the io scheduler and is observed on the main thread, because the
        // result is delivered with setValue.
        val disposable = useCase.getUserLang().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        this.disposable.add(disposable.subscribeBy(
            onSuccess = {
                viewState.setValue(RestoreSettingsViewState(isSub, rate, name, it))
            }, onError = {
                Timber.e(it)
            }
        ))
    }

    fun saveName(name: String) {
        useCase.saveName(name)
    }

    fun sendName() {
        val sendUseNameCompletable = useCase.sendUseName()
            .subscribeBy(onError = {
                Timber.e(it)
                sendEditUserNameError(it)
            }, onComplete = {
                sendSettingsEditUserNameSuccessEvent()
            })

        disposable.add(sendUseNameCompletable)
    }

    fun sendSettingsVisitedAnalyticEvent() {
        eventLogger.trackEvent(SettingsVisited())
    }

    fun sendReviewCellOpenStorePageEvent() {
        eventLogger.trackEvent(ReviewCellOpenStorePage)
    }

    private fun sendSettingsEditUserNameSuccessEvent() {
        eventLogger.trackEvent(SettingsEditUserNameSuccess())
    }

    private fun sendEditUserNameError(error: Throwable) {
        // The handler's message and code are destructured here, and the code is sent as text in
        // the error event.
        val (errorMessage, errorCode) = errorHandler.getMessageAndCodeByError(error)
        eventLogger.trackEvent(SettingsEditUserNameError(errorCode.toString(), errorMessage))
    }
}
