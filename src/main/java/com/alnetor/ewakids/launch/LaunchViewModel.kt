package com.alnetor.ewakids.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.expirement.ExperimentAnalyticEvent
import com.alnetor.analytics_kids.events.launchscreen.LaunchScreenErrorEvent
import com.alnetor.analytics_kids.events.launchscreen.LaunchScreenRetryTapped
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsBelongsToAnotherUser
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsRestorePurchasesFailed
import com.alnetor.analytics_kids.events.subscriptions.SubscriptionsRestorePurchasesSuccess
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.presentation.base.viewmodel.LaunchDestination
import com.alnetor.ewakids.presentation.base.viewmodel.LoginStateView
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.ewakids.utils.NetworkUtils
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.sales.client.RxBilling
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    private val eventLogger: EventLogger,
    private val sessionController: SessionController,
    private val userInteractor: UserInteractor,
    private val languageUseCase: LanguageUseCase,
    private val userCenter: UserCenter,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val errorHandler: ErrorHandler,
    private val saleUseCase: SaleUseCase,
    private val rxBilling: RxBilling,
) : ViewModel() {
    private val disposable = CompositeDisposable()

    private val loginStateView = MutableLiveData<LoginStateView>()

    /**
     * Billing is connected when the view model is created so purchase queries can run later. A
     * connection failure is only logged and does not stop launch.
     */
    init {
        disposable.add(
            rxBilling.connect().subscribe(
                { Timber.i("BillingClient is ready on LaunchViewModel") },
                { Timber.e(it, "BillingClient connecting error on LaunchViewModel") }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun defineStartScreen() {
        Timber.i("Define start screen")
        if (NetworkUtils.isNetworkAvailable()) {
            Timber.i("Define start screen - internet connection success")
            initRemoteConfig()
        } else {
            // With no error to pass, this falls back to the handler's generic message for the
            // offline case.
            val errorMessage = errorHandler.getMessageByError(null)
            loginStateView.postValue(
                LoginStateView.error(errorMessage)
            )
            eventLogger.trackEvent(
                LaunchScreenErrorEvent(
                    errorDomain = errorMessage
                )
            )
        }
    }

    /**
     * Exposed as read-only LiveData so observers cannot post states.
     */
    fun notifyUserStatus(): LiveData<LoginStateView> {
        return loginStateView
    }

    fun sendRetryAnalyticEvent() {
        eventLogger.trackEvent(LaunchScreenRetryTapped())
    }

    private fun initRemoteConfig() {
        Timber.i("Start init remote config")
        val disposable = remoteConfigUseCase.init()
            .flatMap { languageUseCase.loadLanguages().firstOrError() }
            .flatMapCompletable {
                // Errors from saving SKU parameters are swallowed so that launch continues, but
                // remote config and language loading errors still abort the chain.
                saleUseCase.saveSkuParams().onErrorComplete() }
            .andThen(checkAccountExist())
            .flatMap { userExist ->
                if (userExist && isUserAuthorized()) processUserWithId()
                else registerAnonymousAccount()
            }.flatMap { nextDestination ->
                experimentalData().flatMap { experimentData ->
                    eventLogger.sendExperimentalAnalyticEvent(
                        *experimentData.toTypedArray()
                    ).toSingleDefault(nextDestination)
                }
            }.flatMap { nextDestination ->
                eventLogger.sendStartEvent().toSingleDefault(nextDestination)
            }.onErrorResumeNext { error ->
                if (error is NetworkException.ApiNetworkException && error.code == 401) {
                    // On a 401 the session is signed out first, and the original error is then
                    // re-emitted so handleError still shows the error state.
                    Timber.i("Receipted 401 error -> force logout and clear all data")
                    sessionController.signOut().toSingleDefault(Unit).flatMap {
                        Single.error<LaunchDestination>(error)
                    }
                } else {
                    Single.error(error)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::routeApp, ::handleError)
        // The local val shadows the field, so this.disposable is needed to register it for
        // disposal in onCleared.
        this.disposable.add(disposable)
    }

    private fun experimentalData(): Single<List<ExperimentAnalyticEvent>> {
        // This is evaluated inside the chain after remoteConfigUseCase.init() succeeds, so it
        // reads the freshly loaded config.
        return Single.just(remoteConfigUseCase.config().experiments.map {
            ExperimentAnalyticEvent(
                it.value.id,
                it.value.optionId,
                it.value.activationEvent
            )
        })
    }

    private fun routeApp(nextDestination: LaunchDestination) {
        // Only APP and ONBOARDING are valid launch results; any other value throws.
        when (nextDestination) {
            LaunchDestination.APP -> {
                loginStateView.postValue(LoginStateView.success(LaunchDestination.APP))
                Timber.i("Login success")
            }
            LaunchDestination.ONBOARDING -> {
                loginStateView.postValue(LoginStateView.success(LaunchDestination.ONBOARDING))
                Timber.i("Login success")
            }
            else -> throw IllegalArgumentException("Error nextDestination")
        }
    }

    private fun handleError(error: Throwable) {
        Timber.e(error)
        val errorMessage = errorHandler.getMessageByError(error)
        if (error is NetworkException.ApiNetworkException) {
            // A 403 is not shown as an error. It is logged as a subscription belonging to another
            // user, and the app opens anyway.
            if (error.code == 403) {
                eventLogger.trackEvent(SubscriptionsBelongsToAnotherUser())
                loginStateView.postValue(LoginStateView.success(LaunchDestination.APP))
            } else {
                loginStateView.postValue(LoginStateView.error(errorMessage))
                eventLogger.trackEvent(
                    LaunchScreenErrorEvent(
                        errorCode = error.code.toString() ?: emptyString(),
                        errorDomain = errorMessage
                    )
                )
            }
        } else {
            eventLogger.trackEvent(
                LaunchScreenErrorEvent(
                    errorDomain = errorMessage
                )
            )
            loginStateView.postValue(LoginStateView.error(errorMessage))
        }
    }

    private fun acknowledgePurchaseAndActivate(
        productId: String,
        purchaseToken: String,
    ): Completable {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        // Acknowledge and activation run concurrently. The merge completes only after both
        // complete, and fails as soon as either fails.
        return Completable.mergeArray(
            rxBilling.acknowledge(acknowledgePurchaseParams),
            saleUseCase.activateSalePlan(productId, purchaseToken)
        )
            .doOnComplete {
                eventLogger.trackEvent(
                    SubscriptionsRestorePurchasesSuccess()
                )
            }
            .doOnError {
                val errorMessage = errorHandler.getMessageByError(it)
                eventLogger.trackEvent(
                    SubscriptionsRestorePurchasesFailed(
                        errorDomain = errorMessage
                    )
                )
            }
    }

    private fun roteUserWithIdToNextStep(isActiveProfile: Boolean): Single<LaunchDestination> {
        return if (isActiveProfile) {
            Single.just(LaunchDestination.APP)
        } else {
            Single.just(LaunchDestination.ONBOARDING)
        }
    }

    private fun checkAccountExist(): Single<Boolean> {
        // An authorized session skips the remote existence check.
        return if (sessionController.isAuthorized()) {
            Single.just(true)
        } else {
            sessionController.checkAccountExists()
        }
    }

    private fun registerAnonymousAccount(): Single<LaunchDestination> {
        return sessionController.registerAnonymousAccount().flatMap {
            // A registered account that already has a language skips onboarding.
            if (it.hasLanguage) {
                Single.just(LaunchDestination.APP)
            } else {
                Single.just(LaunchDestination.ONBOARDING)
            }
        }
    }

    private fun isUserAuthorized(): Boolean {
        // Requires a stored user id and a non-blank language, not just an authorized session.
        return sessionController.isAuthorized() && userCenter.checkUserId() && userCenter.userLang.isNotBlank()
    }

    private fun processUserWithId(): Single<LaunchDestination> {
        return loadUser().flatMap { user ->
            if (user.subscription != SubscriptionType.PREMIUM) {
                saleUseCase.getPurchaseIfExist().flatMap { purchases ->
                    if (purchases.isEmpty()) {
                        roteUserWithIdToNextStep(user.activeProfile.isNotBlank())
                    } else {
                        applyPurchaseAndRouteNext(purchases)
                    }
                }.onErrorReturn {
                    // This also catches failures from acknowledging, activating or reloading the
                    // user. Any purchase failure falls back to profile-based routing instead of
                    // blocking launch.
                    roteUserIfPurchaseError(user.activeProfile.isNotBlank())
                }
            } else {
                Single.just(LaunchDestination.APP)
            }
        }
    }

    private fun roteUserIfPurchaseError(isExistProfile: Boolean): LaunchDestination {
        return if (isExistProfile) LaunchDestination.APP
        else LaunchDestination.ONBOARDING
    }

    private fun applyPurchaseAndRouteNext(purchases: List<Purchase>): Single<LaunchDestination> {
        // Only the first purchase is restored and the rest are ignored. The caller only passes a
        // non-empty list, so fromObservable always receives one item.
        return Single.fromObservable(
            Observable.fromIterable(purchases).take(1)
        ).flatMap {
            Single.just(Pair(it.skus, it.purchaseToken))
        }.flatMap { purchaseData ->
            acknowledgePurchaseAndActivate(
                productId = purchaseData.first.first(),
                purchaseToken = purchaseData.second
            ).toSingleDefault(Unit)
        }.flatMap {
            // The user is reloaded after activation so the route reflects the profile state after
            // the purchase was applied.
            loadUser()
        }.flatMap { user ->
            roteUserWithIdToNextStep(
                user.activeProfile.isNotBlank()
            )
        }
    }

    private fun loadUser(): Single<User> {
        return userInteractor.loadUser().firstOrError()
    }
}
