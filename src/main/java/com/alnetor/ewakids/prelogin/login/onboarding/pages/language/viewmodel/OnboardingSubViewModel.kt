/*
 * Drives the onboarding subscription screen: it loads the plan for the chosen language, starts the
 * billing flow and turns billing results into OnbordSubscription states posted to
 * subscriptionViewState. Construction logs a visit event and connects RxBilling. As a lifecycle
 * observer, onStart subscribes to purchase updates, and a purchase started by startFlow comes back
 * through that stream to be acknowledged, activated and reported as SuccessSubscription. Every
 * subscription is held in one CompositeDisposable, which onStop clears and onCleared disposes.
 * getAvailableUseCase sets the trial flag that later decides which analytics events an activated
 * purchase sends.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.onboarding.OnboardSubscriptionsVisited
import com.alnetor.analytics_kids.events.subscriptions.ActivatedTrialSubscription
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionSkipped
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsActivated
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsBackTapped
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsPurchaseError
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsReceiptDataUploadFailed
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsReceiptDataUploaded
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsTapped
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.sales.client.RxBilling
import com.alnetor.sales.exception.SalesException

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * A product period equal to this is shown as one year rather than as a count of periods.
 */
private const val MONTH_IN_YEAR = 12

class OnboardingSubViewModel @Inject constructor(
    private val onboardingInteractor: OnboardingInteractor,
    private val saleUseCase: SaleUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val errorHandler: ErrorHandler,
    private val rxBilling: RxBilling,
    private val eventLogger: EventLogger,
    private val userInfo: AnalyticUserInfo
) : ViewModel(), LifecycleObserver {

    /**
     * Set from the first available plan in getAvailableUseCase; stays false until that load
     * succeeds.
     */
    private var isTrialSubscription = false
    private val disposable = CompositeDisposable()
    /**
     * posts from Rx callbacks use postValue, so observers receive states on the main thread.
     */
    val subscriptionViewState = MutableLiveData<OnbordSubscription>()

    init {
        sendVisitedAnalyticEvent()
        // The connection result is only logged; failures do not post any view state.
        disposable.add(
            rxBilling.connect().subscribe(
                { Timber.i("BillingClient is ready on OnboardingSubViewModel") },
                { e -> Timber.e(e, "BillingClient connecting error on OnboardingSubViewModel") }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Dispose is final, unlike clear in onStop, so nothing can be added after the ViewModel is
        // cleared.
        disposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // A new updates subscription is made on each start because onStop clears the previous one.
        val disposable = rxBilling.observeUpdates()
            .subscribe({

                when (it.code) {
                    BillingClient.BillingResponseCode.OK -> {
                        // Only the first purchase is checked, and only when it is not yet
                        // acknowledged, so a repeated update for an acknowledged purchase does
                        // nothing.
                        if (it.purchases.isNotEmpty() && !it.purchases[0].isAcknowledged) {
                            val sku = it.purchases[0].skus.first()
                            val token = it.purchases[0].purchaseToken
                            acknowledgePurchaseAndActivate(sku, token)
                        }
                    }
                    // These codes all map to SubscriptionNotAvailable; any code not listed in this
                    // when is ignored.
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingClient.BillingResponseCode.ERROR,
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                    -> {
                        subscriptionViewState.postValue(SubscriptionNotAvailable)
                    }
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        subscriptionViewState.postValue(UserClosePurchaseScreen)
                        eventLogger.trackEvent(
                            SubscriptionsPurchaseError(
                                errorCode = it.code.toString(),
                                errorDomain = "BillingResponseCode"
                            )
                        )
                    }
                }
            }, {
                Timber.e(it, "observeUpdates error")
                eventLogger.trackEvent(
                    SubscriptionsPurchaseError(
                        errorDomain = errorHandler.getMessageByError(it)
                    )
                )
            })
        this.disposable.add(disposable)
    }

    /**
     * Acknowledges the purchase with Google Play and activates the plan on the backend in one
     * merged stream; an error from either source takes the failure branch with the handler's
     * message.
     */
    private fun acknowledgePurchaseAndActivate(sku: String, token: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()

        val disposable = rxBilling.acknowledge(params)
            .mergeWith(saleUseCase.activateSalePlan(sku, token))
            .subscribe({
                Timber.i("acknowledgePurchaseAndActivate success  on OnboardingSubViewModel")
                // Analytics are sent before the success state, using the trial flag set when the
                // plan was loaded.
                sendSubscriptionAnalyticEvent(sku)
                subscriptionViewState.postValue(SuccessSubscription)
            }, {
                Timber.e(it, "acknowledgePurchaseAndActivate failed  on OnboardingSubViewModel")
                subscriptionViewState.postValue(BuySubscriptionError(errorHandler.getMessageByError(it)))
            })

        disposable.let { this.disposable.add(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clears, rather than disposes, every subscription added so far, including the connection
        // from init, and leaves the container usable for the next onStart.
        disposable.clear()
    }

    fun getAvailableUseCase() {
        val langCode = onboardingInteractor.getChosenLanguageCode()

        // Falls back to "en" when no language has been chosen.
        val config = remoteConfigUseCase.config().getSubscriptionParamsByLangCode(
            langCode ?: "en"
        )

        val disposable = saleUseCase.getAvailableSkusByName(config.allPlanIds)
            .subscribe({
                // An empty list posts nothing, so the screen keeps its previous state.
                if (it.isNotEmpty()) {
                    val firstItem = it.first()
                    // Any non-zero trial period, for example 7, marks the plan as a trial.
                    isTrialSubscription = firstItem.trialPeriod != 0

                    // A yearly plan is shown as a single period
                    val isYearSubscribe = (firstItem.period == MONTH_IN_YEAR)
                    // Example: period 12 gives periodTime 1 with isYear true; period 3 gives
                    // periodTime 3 with isYear false.
                    val subscriptionPeriodTime =
                        if (firstItem.period == MONTH_IN_YEAR) 1 else firstItem.period

                    subscriptionViewState.postValue(
                        SubsDescriptionState(
                            price = firstItem.price,
                            trialPeriod = firstItem.trialPeriod,
                            periodTime = subscriptionPeriodTime,
                            sku = firstItem.sku,
                            isYear = isYearSubscribe
                        )
                    )
                }
            }, {
                val errorMessages = errorHandler.getMessageByError(it)
                // Sales-layer errors are shown as unavailable; other errors carry the handler's
                // message.
                if (it is SalesException) {
                    subscriptionViewState.postValue(SubscriptionNotAvailable)
                } else {
                    subscriptionViewState.postValue(SubscriptionError(errorMessages))
                }

                eventLogger.trackEvent(
                    SubscriptionsReceiptDataUploadFailed(
                        errorDomain = errorMessages
                    )
                )
            })


        disposable.let { this.disposable.add(it) }
    }

    /**
     * The purchase result does not come back here but through the observeUpdates stream that
     * onStart subscribes to.
     */
    fun startFlow(activity: Activity, skuTitle: String) {
        if (skuTitle.isNotBlank()) {
            val disposable = saleUseCase.getBillingParams(skuTitle)
                .flatMapCompletable { rxBilling.launchFlow(activity, it) }
                .subscribe({ Timber.i("Billing started success") },
                    { Timber.e("Billing started error") })

            disposable.let { this.disposable.add(it) }
        } else {
            // A blank sku posts a purchase error with an empty message and does not start billing.
            subscriptionViewState.postValue(BuySubscriptionError(emptyString()))
        }
    }

    fun sendVisitedAnalyticEvent() {
        eventLogger.trackEvent(OnboardSubscriptionsVisited())
    }

    fun sendSkipSubscriptionAnalyticEvent() {
        eventLogger.trackEvent(SubscriptionSkipped())
    }

    fun sendBackTappedSubscriptionAnalyticEvent() {
        eventLogger.trackEvent(SubscriptionsBackTapped())
    }

    fun sendSubscriptionsTappedEvent(productIdentifier: String) {
        eventLogger.trackEvent(SubscriptionsTapped(productIdentifier))
    }

    private fun sendSubscriptionAnalyticEvent(sku: String) {
        // The trial event is sent only for trial plans, with an empty language when the user
        // language is null.
        if (isTrialSubscription) {
            eventLogger.trackEvent(
                ActivatedTrialSubscription(
                    "onboarding",
                    sku,
                    userInfo.getUserLang() ?: ""
                )
            )
        }
        // These two events are sent for every activated purchase, trial or not.
        eventLogger.trackEvent(SubscriptionsActivated(sku))
        eventLogger.trackEvent(SubscriptionsReceiptDataUploaded())
    }
}
