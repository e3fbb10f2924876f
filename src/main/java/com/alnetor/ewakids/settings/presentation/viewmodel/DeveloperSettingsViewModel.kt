/*
 * Every action runs as an Rx chain added to one CompositeDisposable, which is disposed in
 * onCleared; results reach the fragment through viewState. loadSettings emits UserIdViewState
 * first and then DevSettingsViewState. switchServer and logout post a DevSettingsAction from an io
 * thread, and buySku launches the billing flow on the main thread.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.remoteconfig.FirebaseRemoteConfigTrigger
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.ewakids.utils.ServerSwitch
import com.alnetor.ewakids.utils.viewModel.SingleLiveEvent
import com.alnetor.sales.client.RxBilling
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * These are the labels shown for the config source; configSource picks one based on the trigger's
 * current flag.
 */
private const val FIREBASE_CONFIG = "Firebase config"
private const val API_CONFIG = "API config"

/**
 * Developer screen: user id, stored SKU details, Firebase id and config source; switches the
 * config source and the server, logs out and restarts the app from the launch screen.
 */
class DeveloperSettingsViewModel @Inject constructor(
    private val serverSwitch: ServerSwitch,
    private val deviceInfoUseCase: DeviceInfoUseCase,
    private val repository: CourseProgressRepository,
    private val saleUseCase: SaleUseCase,
    private val rxBilling: RxBilling,
    private val userInteractor: UserInteractor,
    private val sessionController: SessionController,
    private val firebaseRemoteConfigTrigger: FirebaseRemoteConfigTrigger
) : ViewModel() {

    /**
     * loadSettings sets this with value on the main thread. switchServer and logout set it with
     * postValue from io threads.
     */
    val viewState = SingleLiveEvent<DevSettingsState>()
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Unlike clear, dispose also disposes anything added later, which fits a view model that
        // is finished once cleared.
        disposable.dispose()
    }

    /**
     * The user id is shown as soon as the user is known; the full state follows once the SKU
     * details and the Firebase id have loaded.
     */
    fun loadSettings() {
        // firstOrError reduces the user stream to one value and fails if the stream ends without
        // one. The doOnSuccess that sets the id is moved to the main thread first.
        val user = userInteractor.getUser().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { viewState.value = UserIdViewState(it.id) }
        // The zip waits for all three sources. If any one fails, onError only logs and no full
        // state is emitted. Because user is one of the zipped sources, its doOnSuccess fires
        // inside this same subscription.
        disposable.add(
            Singles.zip(user, saleUseCase.getAllSkuDetails(), deviceInfoUseCase.getFirebaseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { (user, skus, fbId) ->
                    viewState.value = DevSettingsViewState(user.id, skus, fbId, configSource())
                }, onError = { Timber.e(it) })
        )
    }

    fun switchConfigSource() {
        // The flag is flipped before the reload, so the rebuilt list shows the new source. Each
        // call toggles the flag, so two calls restore the original.
        firebaseRemoteConfigTrigger.setEnable(!firebaseRemoteConfigTrigger.isEnable())
        loadSettings()
    }

    /**
     * The other server knows neither this session nor this progress, so both are dropped before
     * the restart.
     */
    fun switchServer() {
        // The steps run in order: toggle the server, reset the progress, release the user cache,
        // then post the restart. A failure at any step skips the rest and is only logged.
        disposable.add(
            Completable.fromAction { serverSwitch.toggleServer() }
                .andThen(repository.resetProgress())
                .doOnComplete { userInteractor.releaseCache() }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onComplete = {
                    viewState.postValue(DevSettingsAction(Action.RESTART_APP))
                }, onError = { Timber.e(it) })
        )
    }

    /**
     * A failed sign-out is only logged, and the screen stays where it is.
     */
    fun logout() {
        disposable.add(
            sessionController.signOut()
                .subscribeOn(Schedulers.io())
                .subscribeBy(onComplete = {
                    viewState.postValue(DevSettingsAction(Action.LOGOUT))
                }, onError = { Timber.e(it) })
        )
    }

    /**
     * Fetches the billing params, then launches the flow on the main thread with the given
     * activity. Success has no handler and errors are only logged. With no subscribeOn set, the
     * fetch starts on the calling thread.
     */
    fun buySku(activity: Activity, sku: String) {
        disposable.add(
            saleUseCase.getBillingParams(sku)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { rxBilling.launchFlow(activity, it) }
                .subscribeBy(onError = { Timber.e(it) })
        )
    }

    /**
     * Read fresh on each call, so the label reflects the flag right after a switch.
     */
    private fun configSource() =
        if (firebaseRemoteConfigTrigger.isEnable()) FIREBASE_CONFIG else API_CONFIG
}
