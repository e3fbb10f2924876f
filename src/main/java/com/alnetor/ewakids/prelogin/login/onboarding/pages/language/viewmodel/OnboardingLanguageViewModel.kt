/*
 * Backs the onboarding step where the language is chosen. getLanguageData pairs the available
 * languages from LanguageUseCase with the cached CHOOSE_LANGUAGE page. It then posts a success
 * state with the list items and the stored selection, or an error message from ErrorHandler.
 * updateSelectedItem logs the choice, writes the language code and completion flag into that page,
 * and passes it to the interactor. All subscriptions share one CompositeDisposable that is
 * disposed when the ViewModel is cleared.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.onboarding.OnboardingLanguageSelect
import com.alnetor.ewa_core.domain.model.LanguageModel
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingListPage
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageItem
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

class OnboardingLanguageViewModel @Inject constructor(
    private val languageUseCase: LanguageUseCase,
    private val onboardingInteractor: OnboardingInteractor,
    private val errorHandler: ErrorHandler,
    private val eventLogger: EventLogger
) : ViewModel() {

    private val disposable = CompositeDisposable()

    val languageViewState: MutableLiveData<LanguageViewState> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        // Unlike clear, dispose also makes the container dispose anything added afterwards at
        // once.
        disposable.dispose()
    }

    /**
     * Not called from any constructor or init block. Each call starts a fresh load and adds
     * another subscription, so repeated calls post repeated states.
     */
    fun getLanguageData() {
        val languages = languageUseCase.getLanguages()
        val currentValue = getLanguageOnboardingPage().toFlowable()

        // combineLatest waits until both sources have emitted once, and firstOrError keeps only
        // that first pair, so later language updates are ignored. Example: languages [en, es] and
        // a page with currentValue "es" post two items with "es" selected.
        val subscriber = Flowable.combineLatest(
            languages, currentValue,
            BiFunction<List<LanguageModel>, OnboardingListPage, Pair<List<LanguageModel>, OnboardingListPage>> { source1, source2 ->
                source1 to source2
            })
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    Timber.i("Success loaded languages: %s", result.first.map { it.code })
                    languageViewState.postValue(
                        LanguageViewState.success(
                            result.first.map { LanguageItem(it.code, it.name) },
                            result.second.currentValue
                        )
                    )

                },
                { error ->
                    Timber.e(error, "Error when load languages")
                    languageViewState.postValue(LanguageViewState.error(errorHandler.getMessageByError(error)))
                })
        disposable.add(subscriber)
    }

    fun updateSelectedItem(languageItem: LanguageItem) {
        val langCode = languageItem.langCode
        // Tracked before the page is fetched, so it fires even if the update fails.
        eventLogger.trackEvent(OnboardingLanguageSelect(langCode))

        val subscription = getLanguageOnboardingPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                page.updateCurrentValue(langCode)
                // A null currentValue after the update leaves the page marked incomplete.
                page.isCompleted = page.currentValue != null
                onboardingInteractor.changePage(page)
            }, { error ->
                Timber.e(error, "Error when getOnboardingPage")
                languageViewState.postValue(LanguageViewState.error(errorHandler.getMessageByError(error)))
            })
        disposable.add(subscription)
    }

    /**
     * Uses only the first cached emission. An empty stream, a missing page or another page type
     * all fail here and surface to callers as an error state.
     */
    private fun getLanguageOnboardingPage(): Single<OnboardingListPage> {
        val data = onboardingInteractor.getCachedPageModelObservable()
            .firstOrError()
            .map { onboardModel ->
                onboardModel.getPageById(OnboardingKidsPageId.CHOOSE_LANGUAGE) as OnboardingListPage
            }
        return data
    }
}
