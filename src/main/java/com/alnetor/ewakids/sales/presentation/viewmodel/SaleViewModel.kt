/*
 * Drives the subscription screens. It loads purchasable plans for the user's language and turns
 * them into view states, launches the billing flow, and acknowledges and activates completed
 * purchases. The billing connection opens when the view model is built. Purchase results are
 * observed only between ON_START and ON_STOP, so the owner must register this class as a lifecycle
 * observer. All results leave through saleViewState, with analytics logged at each step.
 * Long-lived subscriptions are held in one CompositeDisposable and are dropped in onCleared.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

import android.app.Activity
import android.icu.util.Currency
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
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsVisited
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.sales.client.RxBilling
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

private const val MONTH_IN_YEAR = 12
private const val HALF_YEAR = 6

class SaleViewModel @Inject constructor(
    private val saleUseCase: SaleUseCase,
    private val rxBilling: RxBilling,
    private val userInteractor: UserInteractor,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val errorHandler: ErrorHandler,
    private val eventLogger: EventLogger,
    private val userInfo: AnalyticUserInfo,
) : ViewModel(), LifecycleObserver {

    /**
     * Held apart from the composite so it can be disposed on every ON_STOP while other work keeps
     * running. onStop reads it, so it throws if onStart never ran.
     */
    private lateinit var updateSaleDisposable: Disposable
    /**
     * The only output to the screen. Work running off the main thread uses postValue; startFlow
     * sets the value directly.
     */
    val saleViewState: MutableLiveData<SaleViewState> = MutableLiveData()
    private val disposable = CompositeDisposable()
    /**
     * Written while plans load and read in acknowledgePurchaseAndActivate to decide whether to log
     * a trial activation.
     */
    private var isTrialSubscription = false

    init {
        // Connects billing at construction, so the client is ready before plans load or a flow
        // starts. The subscription lives until onCleared.
        disposable.add(
            rxBilling.connect()
                .subscribe(
                    { Timber.i("BillingClient is ready") },
                    { Timber.e(it, "BillingClient connecting error") }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the connection, plan loading and activation chains, which stops any posting to
        // saleViewState after the view model is gone.
        disposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Purchase outcomes started by startFlow arrive here, not in startFlow itself.
        updateSaleDisposable = rxBilling.observeUpdates()
            .subscribe({
                when (it.code) {
                    // Only the first purchase in the update is examined, and only if it is not yet
                    // acknowledged. Its first sku and its token drive activation.
                    BillingClient.BillingResponseCode.OK ->
                        if (it.purchases.isNotEmpty() && !it.purchases[0].isAcknowledged) {
                            acknowledgePurchaseAndActivate(
                                it.purchases[0].skus.first(),
                                it.purchases[0].purchaseToken
                            )
                        }
                    // Each listed failure shows the cancel dialog and logs the numeric code as
                    // text. Codes not listed, and OK with nothing to acknowledge, do nothing.
                    BillingClient.BillingResponseCode.USER_CANCELED,
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingClient.BillingResponseCode.ERROR,
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                    -> {
                        saleViewState.postValue(SubscriptionCancelDialog)
                        eventLogger.trackEvent(
                            SubscriptionsPurchaseError(errorCode = it.code.toString())
                        )
                    }
                }
            }, {
                // A stream error is logged and tracked, but no view state is posted.
                Timber.e(it, "observeUpdates error")
                eventLogger.trackEvent(
                    SubscriptionsPurchaseError(errorDomain = errorHandler.getMessageByError(it))
                )
            })
    }

    /**
     * Loads every plan id for the user's language and shows only the first plan found.
     */
    fun getAvailablePurchase() {
        eventLogger.trackEvent(SubscriptionsVisited("settings"))
        disposable.add(
            userInteractor.getUser()
                .take(1)
                .switchMapMaybe { user ->
                    val subscriptionParams = remoteConfigUseCase.config()
                        .getSubscriptionParamsByLangCode(user.languageCode)
                    // An empty result triggers repeatLoadSalesPlane, which saves sku params and
                    // then emits an empty list. The flatMap ignores that list and queries again,
                    // reading the config afresh.
                    saleUseCase
                        .getAvailableSkusByName(subscriptionParams.allPlanIds.toMutableList())
                        .filter { it.isNotEmpty() }
                        .switchIfEmpty(
                            repeatLoadSalesPlane()
                                .flatMap {
                                    saleUseCase.getAvailableSkusByName(
                                        remoteConfigUseCase.config()
                                            .getSubscriptionParamsByLangCode(user.languageCode)
                                            .allPlanIds.toMutableList()
                                    )
                                }
                        )
                }
                .subscribe({
                    it.first()
                        .apply {
                            // Any non-zero trial period marks the purchase as a trial for later
                            // analytics.
                            val trialPeriod = this.trialPeriod != 0
                            isTrialSubscription = trialPeriod
                            // A 12-month plan is shown as period 1 with isYear true. For example,
                            // 6 stays 6 with isYear false.
                            val salePeriod = if (period == 12) 1 else period
                            saleViewState.postValue(
                                SaleDescriptionState(
                                    price = price,
                                    trialPeriod = this.trialPeriod,
                                    periodTime = salePeriod,
                                    sku = sku,
                                    isYear = period == 12
                                )
                            )
                        }
                }, {
                    // The failure event gets the pair's second element as text, then its first
                    // element. The screen gets the separate message from getMessageByError.
                    val codeAndMessage = errorHandler.getMessageAndCodeByError(it)
                    eventLogger.trackEvent(
                        SubscriptionsReceiptDataUploadFailed(codeAndMessage.second.toString(),
                            codeAndMessage.first)
                    )
                    saleViewState.postValue(
                        SubscriptionErrorState(errorHandler.getMessageByError(it))
                    )
                })
        )
    }

    /**
     * Shows every plan found, one description each. fromOnboarding chooses both the plan list and
     * whether userLang may replace the stored user language.
     */
    fun getThreeTrialPlans(fromOnboarding: Boolean, userLang: String? = null) {
        if (!fromOnboarding) {
            eventLogger.trackEvent(SubscriptionsVisited("settings"))
        }
        disposable.add(
            userInteractor.getUser()
                .take(1)
                .switchMapMaybe { user ->
                    val lang = if (fromOnboarding && userLang != null) userLang else user.languageCode
                    val subscriptionParams = remoteConfigUseCase.config()
                        .getSubscriptionParamsByLangCode(lang)
                    // Onboarding uses onboardingPlans; every other caller uses plans.
                    val thereeTrialsPlanIds =
                        if (fromOnboarding) subscriptionParams.onboardingPlans
                        else subscriptionParams.plans

                    // Same empty-list retry as getAvailablePurchase, but the plan ids computed
                    // above are reused instead of reading the config again.
                    saleUseCase
                        .getAvailableSkusByName(thereeTrialsPlanIds)
                        .filter { it.isNotEmpty() }
                        .switchIfEmpty(
                            repeatLoadSalesPlane()
                                .flatMap {
                                    saleUseCase.getAvailableSkusByName(
                                        thereeTrialsPlanIds
                                    )
                                }
                        )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ skusList ->
                    saleViewState.postValue(
                        ThreeTrialState(
                            skusList.map {
                                // Filled by salePeriod inside apply, then turned into text for the
                                // description.
                                var resultPrice: Int

                                it.apply {
                                    val trialPeriod = this.trialPeriod != 0
                                    // Set once per item, so after the map it holds the value of
                                    // the last item in the list.
                                    isTrialSubscription = trialPeriod
                                    resultPrice = salePeriod(period, priceAmountMicros)
                                }

                                // The currency symbol comes from the item's currency code through
                                // android.icu Currency. periodTime keeps the raw period, unlike
                                // getAvailablePurchase.
                                ThreeTrialDescriptionState(
                                    price = resultPrice.toString(),
                                    currencySymbol = Currency.getInstance(it.currency).symbol,
                                    trialPeriod = it.trialPeriod,
                                    periodTime = it.period,
                                    sku = it.sku,
                                    isYear = it.period == 12
                                )
                            }
                        )
                    )
                }, {
                    // Same failure reporting as getAvailablePurchase.
                    val codeAndMessage = errorHandler.getMessageAndCodeByError(it)
                    eventLogger.trackEvent(
                        SubscriptionsReceiptDataUploadFailed(codeAndMessage.second.toString(),
                            codeAndMessage.first)
                    )
                    saleViewState.postValue(
                        SubscriptionErrorState(errorHandler.getMessageByError(it))
                    )
                })
        )
    }

    /**
     * Logs SubscriptionSkipped, the same event as sendSkipSubscriptionAnalyticEvent.
     */
    fun sendSkipSubscriptionNavigationEvent() {
        eventLogger.trackEvent(SubscriptionSkipped())
    }

    fun sendVisitedAnalyticEvent() {
        eventLogger.trackEvent(OnboardSubscriptionsVisited())
    }

    fun sendBackTappedSubscriptionAnalyticEvent() {
        eventLogger.trackEvent(SubscriptionsBackTapped())
    }

    // Spreads the plan price over the months of half-year and annual plans.
    private fun salePeriod(period: Int, price: Double): Int =
        when (period) {
            // The price is truncated to Int before integer division, so fractions are dropped. For
            // example, 599.99 with period 6 becomes 599 and then 99.
            6 -> price.toInt().div(6)
            12 -> price.toInt().div(12)
            else -> price.toInt()
        }

    /**
     * Emits an empty list only after saveSkuParams completes on the io scheduler. Callers use it
     * as a signal to query again, not as data.
     */
    internal fun repeatLoadSalesPlane(): Maybe<List<SkuDetailsDbModel>> =
        saleUseCase.saveSkuParams()
            .subscribeOn(Schedulers.io())
            .andThen(
                Maybe.just(emptyList())
            )

    /**
     * Acknowledges the purchase, activates the plan, logs analytics, reloads the user and then
     * posts success. A failure at any step skips the rest and posts SubscriptionErrorState.
     */
    private fun acknowledgePurchaseAndActivate(sku: String, token: String) {

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()

        // The andThen order means activation runs only after a successful acknowledge.
        // toSingleDefault turns the completable into a single so doOnSuccess and flatMap can
        // follow.
        disposable.add(
            rxBilling.acknowledge(acknowledgePurchaseParams)
                .andThen(saleUseCase.activateSalePlan(sku, token))
                .toSingleDefault(Unit)
                .doOnSuccess {
                    // The trial event always carries the "onboarding" label. A null user language
                    // is sent as an empty string.
                    if (isTrialSubscription) {
                        eventLogger.trackEvent(
                            ActivatedTrialSubscription(
                                "onboarding",
                                sku,
                                userInfo.getUserLang() ?: ""
                            )
                        )
                    }
                    eventLogger.trackEvent(SubscriptionsActivated(sku))
                    eventLogger.trackEvent(SubscriptionsReceiptDataUploaded())
                }
                .flatMap {
                    // Analytics above are already sent before this reload, so they stay logged
                    // even if the reload fails. Only the first user emission is awaited.
                    userInteractor.loadUser()
                        .firstOrError()
                }
                .subscribe({
                    saleViewState.postValue(BuySuccessSubscription)
                }, {
                    Timber.i("acknowledgePurchaseAndActivate success")
                    saleViewState.postValue(
                        SubscriptionErrorState(errorHandler.getMessageByError(it))
                    )
                })
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Stops observing purchase updates until the next ON_START.
        updateSaleDisposable.dispose()
    }

    /**
     * Logs the tap, shows the in-progress state, then looks up billing params for the sku and
     * launches the flow. Only launch errors are handled here, as BuyErrorState.
     */
    fun startFlow(activity: Activity, skuTitle: String) {
        eventLogger.trackEvent(SubscriptionsTapped(skuTitle))
        // LiveData setValue must run on the main thread, so startFlow has to be called from it.
        saleViewState.value = SubscriptionInProgress
        disposable.add(
            saleUseCase
                .getBillingParams(skuTitle)
                .flatMapCompletable {
                    rxBilling.launchFlow(activity, it)
                }
                .subscribe({
                    Timber.i("Billing started success")
                }, {
                    Timber.e("Billing started error")
                    saleViewState.postValue(
                        BuyErrorState(errorHandler.getMessageByError(it))
                    )
                })
        )
    }

    fun sendSkipSubscriptionAnalyticEvent() {
        eventLogger.trackEvent(SubscriptionSkipped())
    }
}
