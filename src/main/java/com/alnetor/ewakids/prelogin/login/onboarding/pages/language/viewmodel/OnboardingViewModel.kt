/*
 * Runs a paged onboarding flow. It reads the cached page model from the interactor, moves that
 * model forward or back on button taps, and publishes page, finish, close and error states through
 * one LiveData and the main button through another. loadOnboardingPages has to run first: its
 * combined stream assigns navigationState, and the navigation and button methods read it, so an
 * earlier read throws because the field is lateinit. Each step mutates the shared model and
 * records the new page id with changeCurrentPage. showCurrentPage then re-reads the cache, emits
 * the view state, refreshes the button and logs a visit event. Every subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.onboarding.OnboardingAgeRangeBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingAgeRangeNextTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingAgeRangeSelectBirthDate
import com.alnetor.analytics_kids.events.onboarding.OnboardingAgeRangeVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingBooksBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingBooksNextTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingBooksVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingCoursesBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingCoursesNextTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingCoursesVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageLevelBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageLevelNextTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageLevelVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageNextTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingSafetyBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingSafetyNextTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingSafetyVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingSaving
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.R
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.prelogin.login.onboarding.domain.NavigationState
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.AnimationShowPageType
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ButtonState
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider
import com.alnetor.ewakids.utils.rx.OnboardingPaymentButtonState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

class OnboardingViewModel @Inject constructor(
    internal val onboardingInteractor: OnboardingInteractor,
    private val sessionController: SessionController,
    private val errorHandler: ErrorHandler,
    private val eventLogger: EventLogger,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val userInteractor: UserInteractor,
    private val l10nResourcesProvider: L10nResourcesProvider
) : ViewModel() {

    /**
     * Holds every Rx subscription started here, so that disposing it in onCleared stops all
     * pending callbacks together.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Assigned only inside loadOnboardingPages' subscriber and replaced on every combined
     * emission, so it always reflects the latest navigation state for the current page.
     */
    private lateinit var navigationState: NavigationState
    /**
     * Replaced through updatePaymentButtonState; its allowPayment and buttonTitle decide the
     * button only while the current page is SUBSCRIPTIONS.
     */
    private var onboardingPaymentButtonState = OnboardingPaymentButtonState()

    /**
     * Carries OnboardViewStateSuccess, OnboardingFinish, OnboardingClose or OnboardViewError,
     * always written with postValue.
     */
    internal val onboaargingState = MutableLiveData<OnboardViewState>()

    private val buttonState = MutableLiveData<ButtonState>()
    /**
     * True means the next combined emission must render the full page. getAndSet(false) lets only
     * the first emission after subscribing do that, and later emissions only refresh the button.
     */
    private val showNewPage = AtomicBoolean(true)


    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    /**
     * Takes a single snapshot of the cached model, so one tap causes at most one backward step.
     */
    fun onBackClick() {
        subscriptions += onboardingInteractor.getCachedPageModelObservable().take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { model ->
                movePreviousPage(model)
                // Runs even when back was blocked by navigationState or when the first page posted
                // OnboardingClose.
                updateButtonState()
            }
            .subscribeBy(onError = Timber::e)
    }

    fun sendBirthdayEvent(){
        eventLogger.trackEvent(OnboardingAgeRangeSelectBirthDate())
    }

    /**
     * Every model the interactor emits is handed to moveToNextPage; a failure is only logged, so
     * the screen stays on its current page with no error state.
     */
    fun onNextClick() {
        subscriptions += onboardingInteractor.updatePageModelOnNavigateForward()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model ->
                    moveToNextPage(model)
                },
                { e ->
                    Timber.e(e, "Onboarding onNextClick error")
                }
            )
    }

    private fun moveToNextPage(pageModel: OnboardingModel) {
        // When allowToNext is false, the tap does nothing, not even the analytics event.
        if (navigationState.allowToNext) {
            // Logged before the model advances, so the event names the page being left.
            sendNavigationForwardEvent(pageModel)
            when {
                // Must come before the plain isExistsNextPage branch, because when takes the first
                // match. For example, on CHOOSE_LANGUAGE with a next page and no authorized
                // session, an anonymous account is created before moving on; with a session, the
                // next branch moves on directly.
                pageModel.isExistsNextPage() && pageModel.currentPageId == OnboardingKidsPageId.CHOOSE_LANGUAGE && !sessionController.isAuthorized() -> {
                    anonymousAuthAndNextPage()
                }
                pageModel.isExistsNextPage() -> moveNext(pageModel)
                // On the last page, the data is synced before leaving onboarding.
                !pageModel.isExistsNextPage() -> syncDataAndGoToPostOnboarding()
            }
        }
    }

    private fun movePreviousPage(pageModel: OnboardingModel) {
        if (navigationState.allowToBack) {
            // On the first page there is nowhere to go back to, so back closes onboarding instead.
            if (pageModel.isExistsPreviousPage()) {
                // Sent before toPreviousPage, so the event names the page being left.
                sendNavigationBackwardEvent(pageModel)
                pageModel.toPreviousPage()
                onboardingInteractor.changeCurrentPage(pageModel.currentPageId)
                showCurrentPage(AnimationShowPageType.BACK)
            } else {
                close()
            }
        }
    }

    private fun anonymousAuthAndNextPage() {
        // The account Single is chained into one snapshot of the cached model. If the returned
        // auth info already has a language, onboarding finishes at once. Otherwise the flow
        // advances exactly as moveNext does. Errors are only logged, and the user stays on the
        // language page.
        subscriptions += sessionController.registerAnonymousAccount()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapObservable { authInfo ->
                onboardingInteractor.getCachedPageModelObservable().take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { model ->
                        Timber.tag("onboarding").d("Success created anonymous account")
                        if (authInfo.hasLanguage) {
                            onboaargingState.postValue(
                                OnboardingFinish
                            )
                        } else {
                            // Advances the shared model, stores the new page id and shows that page.
                            model.toNextPage()
                            onboardingInteractor.changeCurrentPage(model.currentPageId)
                            showCurrentPage(AnimationShowPageType.NEXT)
                        }
                    }
            }
            .subscribeBy(
                onError = {
                    Timber.tag("onboarding")
                        .e(it, "Error when create anonymous account from onboarding welcome page")
                }
            )
    }

    private fun syncDataAndGoToPostOnboarding() {
        // On completion, OnboardingSaving is tracked and OnboardingFinish posted; on failure, the
        // error is turned into a message by errorHandler and posted as OnboardViewError.
        subscriptions += onboardingInteractor.syncDataBeforeExitOnboarding()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                eventLogger.trackEvent(OnboardingSaving())
                onboaargingState.postValue(OnboardingFinish)
            }, { e ->
                Timber.e(e, "Error Sync data before exit onboarding")
                onboaargingState.postValue(OnboardViewError(errorHandler.getMessageByError(e)))
            })
    }

    /**
     * Mutates the given model in place and stores its new page id; the rendering that follows
     * reads the cached model again rather than using this parameter.
     */
    private fun moveNext(pageModel: OnboardingModel) {
        pageModel.toNextPage()
        onboardingInteractor.changeCurrentPage(pageModel.currentPageId)
        showCurrentPage(AnimationShowPageType.NEXT)
    }

    /**
     * Emits the current page with the requested animation. The subscription style comes from
     * remote config, keyed by the chosen language code.
     */
    private fun showCurrentPage(animation: AnimationShowPageType) {
        subscriptions += onboardingInteractor.getCachedPageModelObservable().take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { model ->
                val chosenLanguageCode = onboardingInteractor.getChosenLanguageCode()
                onboaargingState.postValue(
                    OnboardViewStateSuccess(
                        onboardingPage = model.currentPage,
                        animation = animation,
                        subscriptionStyle = remoteConfigUseCase
                            .config()
                            .getSubscriptionParamsByLangCode(chosenLanguageCode ?: emptyString(), emptyString())
                            .onboardingStyle,
                        userChosenOnboardLang = onboardingInteractor.getChosenLanguageCode()
                    )
                )
                // Refreshed after each page render, because the button's title, enablement and
                // visibility depend on the page id.
                updateButtonState()
                // A visit event is logged only for the six page ids handled in sendVisitPageEvent.
                sendVisitPageEvent(model)
            }
            .subscribeBy(onError = Timber::e)
    }

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * changes. The first emission renders the page with no animation; later ones, such as
     * navigation-state changes, only update navigationState and the button. Each call adds another
     * subscription.
     */
    fun loadOnboardingPages() {
        subscriptions += Observables
            .combineLatest(
                onboardingInteractor.getCachedPageModelObservable(),
                onboardingInteractor.getNavigationStateForCurrentPage()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showNewPage.set(true) }
            .subscribe(
                { (_, navigationState) ->
                    this.navigationState = navigationState
                    if (showNewPage.getAndSet(false)) {
                        showCurrentPage(AnimationShowPageType.NONE)
                    } else {
                        updateButtonState()
                    }
                },
                { e ->
                    Timber.e(e, "Failed loadOnboarding page")
                    // Failure of either source ends the combined stream and shows an error built
                    // by errorHandler.
                    onboaargingState.postValue(OnboardViewError(errorHandler.getMessageByError(e)))
                })
    }

    private fun close() {
        onboaargingState.postValue(OnboardingClose)
    }

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun onboardingState(): MutableLiveData<OnboardViewState> = onboaargingState

    fun buttonState(): MutableLiveData<ButtonState> = buttonState

    /**
     * Stores the payment state first, so the following refresh reads the new values.
     */
    fun updatePaymentButtonState(paymentButtonState: OnboardingPaymentButtonState) {
        onboardingPaymentButtonState = paymentButtonState
        updateButtonState()
    }

    /**
     * Example: on SUBSCRIPTIONS with allowPayment false, the button is hidden and disabled and
     * takes its title from the payment state. On any other page it is always visible, enabled per
     * navigationState.allowToNext, and titled from R.string.onboard_next_button.
     */
    private fun updateButtonState() {
        subscriptions += onboardingInteractor.getCachedPageModelObservable().take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { model ->
                val pageId = model.currentPageId
                val allowToNext = when (pageId) {
                    OnboardingKidsPageId.SUBSCRIPTIONS -> onboardingPaymentButtonState.allowPayment
                    else -> navigationState.allowToNext
                }
                val visibility = when (pageId) {
                    OnboardingKidsPageId.SUBSCRIPTIONS -> onboardingPaymentButtonState.allowPayment
                    else -> true
                }
                val buttonTitle = when (pageId) {
                    OnboardingKidsPageId.SUBSCRIPTIONS -> onboardingPaymentButtonState.buttonTitle
                    else -> l10nResourcesProvider.getString(R.string.onboard_next_button)
                }
                // Set with value rather than postValue because observeOn delivers this on the main
                // thread.
                buttonState.value = ButtonState(buttonTitle, allowToNext, visibility)
            }
            .subscribeBy(onError = Timber::e)
    }
    /**
     * Only six page ids map to a "next tapped" event; any other id, SUBSCRIPTIONS included, logs
     * nothing.
     */
    private fun sendNavigationForwardEvent(onboardingModel: OnboardingModel){
        when(onboardingModel.currentPageId){
            OnboardingKidsPageId.CHOOSE_LANGUAGE -> eventLogger.trackEvent(OnboardingLanguageNextTapped())
            OnboardingKidsPageId.COURSES -> eventLogger.trackEvent(OnboardingCoursesNextTapped())
            OnboardingKidsPageId.BOOKS -> eventLogger.trackEvent(OnboardingBooksNextTapped())
            OnboardingKidsPageId.SAFETY -> eventLogger.trackEvent(OnboardingSafetyNextTapped())
            OnboardingKidsPageId.LANGUAGELEVEL -> eventLogger.trackEvent(OnboardingLanguageLevelNextTapped())
            OnboardingKidsPageId.AGERANGE -> eventLogger.trackEvent(OnboardingAgeRangeNextTapped())
            else -> Unit
        }
    }
    /**
     * Maps the same six page ids to "back tapped" events; other ids log nothing.
     */
    private fun sendNavigationBackwardEvent(onboardingModel: OnboardingModel){
        when(onboardingModel.currentPageId){
            OnboardingKidsPageId.CHOOSE_LANGUAGE -> eventLogger.trackEvent(OnboardingLanguageBackTapped())
            OnboardingKidsPageId.COURSES -> eventLogger.trackEvent(OnboardingCoursesBackTapped())
            OnboardingKidsPageId.BOOKS -> eventLogger.trackEvent(OnboardingBooksBackTapped())
            OnboardingKidsPageId.SAFETY -> eventLogger.trackEvent(OnboardingSafetyBackTapped())
            OnboardingKidsPageId.LANGUAGELEVEL -> eventLogger.trackEvent(OnboardingLanguageLevelBackTapped())
            OnboardingKidsPageId.AGERANGE -> eventLogger.trackEvent(OnboardingAgeRangeBackTapped())
            else -> Unit
        }
    }
    /**
     * Maps the same six page ids to "visited" events, called from showCurrentPage after each
     * render.
     */
    private fun sendVisitPageEvent(onboardingModel: OnboardingModel){
        when(onboardingModel.currentPageId){
            OnboardingKidsPageId.CHOOSE_LANGUAGE -> eventLogger.trackEvent(OnboardingLanguageVisited())
            OnboardingKidsPageId.COURSES -> eventLogger.trackEvent(OnboardingCoursesVisited())
            OnboardingKidsPageId.BOOKS -> eventLogger.trackEvent(OnboardingBooksVisited())
            OnboardingKidsPageId.SAFETY -> eventLogger.trackEvent(OnboardingSafetyVisited())
            OnboardingKidsPageId.LANGUAGELEVEL -> eventLogger.trackEvent(OnboardingLanguageLevelVisited())
            OnboardingKidsPageId.AGERANGE -> eventLogger.trackEvent(OnboardingAgeRangeVisited())
            else -> Unit
        }
    }

}
