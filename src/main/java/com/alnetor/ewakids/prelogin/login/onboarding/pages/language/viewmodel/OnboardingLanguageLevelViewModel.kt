/*
 * Drives the language-level onboarding step. On creation it reads the first cached onboarding
 * model, takes the LANGUAGELEVEL list page, turns its level codes into display items plus the
 * current choice, and posts them as a LangLevelViewState. When a level is picked, onSelectItem
 * logs analytics, re-reads the same cached page, stores the choice and the completion flag on it,
 * and hands it back to the interactor. Both flows share one CompositeDisposable, which onCleared
 * clears.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageAdvanced
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageBeginner
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageIntermediate
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewakids.R
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingListPage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class OnboardingLanguageLevelViewModel @Inject constructor(
    private val onboardingInteractor: OnboardingInteractor,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Holds the init load and every selection write, and each onSelectItem call adds another entry
     * until onCleared.
     */
    private val subscriptions = CompositeDisposable()

    val langLevelViewModel: MutableLiveData<LangLevelViewState> = MutableLiveData()

    /**
     * Runs once per instance, so the state loads before any observer attaches. A failure is only
     * logged and leaves langLevelViewModel with no value.
     */
    init {
        subscriptions.add(
            gelLevelsPage()
                .map { page -> createItems(page) }
                .map { itemModel ->
                    LangLevelViewState(itemModel)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        langLevelViewModel.postValue(result)
                    },
                    { error ->
                        Timber.e(error)
                    })
        )
    }

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Analytics is sent before the page is read, so the event is logged even if the lookup later
     * fails.
     */
    fun onSelectItem(selectedItem: LangLevelType) {
        val selectedLevel = selectedItem.langLevel
        sendLangLevelAnalyticEvent(selectedLevel)
        subscriptions.add(
            gelLevelsPage()
                .map { page ->
                    page.updateCurrentValue(selectedLevel)
                    // The completion flag follows whatever currentValue holds after the update, so
                    // a null value marks the page incomplete.
                    page.isCompleted = page.currentValue != null
                    page
                }
                .doOnSuccess { page ->
                    onboardingInteractor.changePage(page)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Takes only the first emission of the cached model. An empty stream gives
     * NoSuchElementException. A page that is missing or is not an OnboardingListPage fails the
     * cast. Both cases end in the subscriber's error callback.
     */
    private fun gelLevelsPage(): Single<OnboardingListPage> =
        onboardingInteractor.getCachedPageModelObservable()
            .firstOrError()
            .map { onboardModel ->
                onboardModel.getPageById(OnboardingKidsPageId.LANGUAGELEVEL) as OnboardingListPage
            }

    // Unknown level codes fall back to the intermediate item.
    private fun createItems(page: OnboardingListPage): Pair<List<LangLevelType>, LangLevelType?> {
        // Example: values [beginner, intermediate, advanced] with currentValue "advanced" give
        // three items, with the advanced item as the selection. If currentValue matches none of
        // them, the second element is null.
        var currentValue: LangLevelType?= null
        val items : List<LangLevelType> = page.getValues().map { item ->
            when (item) {
                "beginner" ->
                    LangLevelType(
                        R.string.onboard_language_level_screen_beginner,
                        R.string.onboard_language_level_screen_beginner_desctiption,
                        item
                        )
                "advanced" ->
                    LangLevelType(
                        R.string.onboard_language_level_screen_advanced,
                        R.string.onboard_language_level_screen_advanced_desctiption,
                        item
                        )
                else ->
                    LangLevelType(
                        R.string.onboard_language_level_screen_intermediate,
                        R.string.onboard_language_level_screen_intermediate_desctiption,
                        item
                        )
            }.also { type ->
                if(item == page.currentValue) {
                    currentValue = type
                }
            }
        }
        return Pair(items, currentValue)
    }

    /**
     * Only these three codes log an event. Any other code logs nothing, even though createItems
     * still shows it as intermediate.
     */
    private fun sendLangLevelAnalyticEvent(level: String) {
        when(level) {
            "beginner" -> {
                eventLogger.trackEvent(OnboardingLanguageBeginner())
            }
            "intermediate" -> {
                eventLogger.trackEvent(OnboardingLanguageIntermediate())
            }
            "advanced" -> {
                eventLogger.trackEvent(OnboardingLanguageAdvanced())
            }
        }
    }
}
