/*
 * Keeps the onboarding model in a BehaviorSubject. The model is loaded once from the repository
 * when the interactor is built, and the language page's options are filled in from the language
 * use case. Readers get deep copies through the observable. The page-change methods edit the
 * cached model in place, save it and emit it again. Before leaving onboarding,
 * syncDataBeforeExitOnboarding fills empty pages with defaults, syncs with the repository, sets
 * the user's language and reloads the user, then clears the saved state.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.deepCopy
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@OnboardingScope
class OnboardingInteractor @Inject constructor(
        private val onboardingRepository: OnboardingRepository,
        private val languageUseCase: LanguageUseCase,
        private val userInteractor: UserInteractor,
        private val deviceInfoUseCase: DeviceInfoUseCase,
) {

    /**
     * Stays empty until the first load succeeds, and gets an error only if that first load fails.
     */
    private val pagesModelSubject = BehaviorSubject.create<OnboardingModel>()

    init {
        initOnboardingModel()
    }

    fun getCachedPageModelObservable(): Observable<OnboardingModel> {
        // Each emission is deep-copied, so subscribers can't change the cached instance that
        // changePage and changeCurrentPage edit directly.
        return pagesModelSubject.serialize().map { it.deepCopy() }
    }

    fun getNavigationStateForCurrentPage(): Observable<NavigationState> {
        // Emits again only when the current page's completion flag changes, because
        // distinctUntilChanged drops repeats.
        return getCachedPageModelObservable()
                .map { NavigationState(true, it.currentPage.isCompleted) }
                .distinctUntilChanged()
    }

    fun initOnboardingModel() {
        onboardingRepository.getOnboardingModel()
                .subscribeOn(Schedulers.io())
                .flatMap { mergeOnboardingWithLanguages(it) }
                .subscribe({
                    pagesModelSubject.onNext(it)
                },{
                    Timber.e(it,"Init onboarding model failed")
                    // An error would end the subject for every subscriber, so it is sent only if
                    // no model was ever emitted; a failed reload keeps the old model.
                    if (!pagesModelSubject.hasValue()) {
                        pagesModelSubject.onError(it)
                    }
                })
    }

    fun updatePageModelOnNavigateForward(): Single<OnboardingModel> {
        // Emits the same cached instance again unchanged, which pushes a fresh deep copy to every
        // subscriber.
        return pagesModelSubject.firstOrError()
                .flatMap { model -> Single.just(model) }
                .doOnSuccess { model ->
                    pagesModelSubject.onNext(model)
                }
    }

    fun changePage(page: OnboardingPage) {
        if (pagesModelSubject.hasValue()) {
            // hasValue was checked first, so blockingFirst returns the cached model at once; with
            // no value the call does nothing.
            val model = pagesModelSubject.blockingFirst()
            model.updatePage(page)
            onboardingRepository.saveStateOnboarding(model)
            pagesModelSubject.onNext(model)
        }
    }

    fun changeCurrentPage(pageId: OnboardingKidsPageId) {
        if (pagesModelSubject.hasValue()) {
            val model = pagesModelSubject.blockingFirst()
            model.updateCurrentPositionByPageId(pageId)
            onboardingRepository.saveStateOnboarding(model)
            pagesModelSubject.onNext(model)
        }
    }

    fun syncDataBeforeExitOnboarding(): Single<OnboardingModel> {
        return pagesModelSubject.firstOrError()
                .subscribeOn(Schedulers.io())
                .flatMap { model ->
                    model.substituteToEmptyValuePages(onboardingRepository.getDefaultValuesForPages())
                    Single.just(model)
                }
                .flatMap { onboardingRepository.syncOnboardingData(it)
                        .flatMap { model ->
                            syncChooseLanguage(model)
                                    .toSingle { model }
                        }
                }
                .doOnSuccess {
                    // Saved state is cleared only after both the data sync and the language sync
                    // succeed.
                    onboardingRepository.clearSavedStateOnboarding()
                }
    }

    private fun syncChooseLanguage(onboardingModel: OnboardingModel): Completable {
        // Falls back to the first two lowercased letters of the device language, for example
        // "en-US" gives "en", when the page is missing or has no value.
        val languageCode = getLanguageCodeFromOnboardingModel(onboardingModel)
                ?: deviceInfoUseCase.getDeviceLanguage().lowercase(Locale.getDefault()).take(2)
        return userInteractor.changeUserLanguages(languageCode, "en")
                .andThen(
                        userInteractor.loadUser()
                                .firstOrError()
                                .ignoreElement()
                )
    }

    private fun getLanguageCodeFromOnboardingModel(onboardingModel: OnboardingModel): String? {
        return (onboardingModel.getPageById(OnboardingKidsPageId.CHOOSE_LANGUAGE) as? OnboardingListPage)?.currentValue
    }

    fun getChosenLanguageCode(): String? {
        return if (pagesModelSubject.hasValue()) {
            val model = pagesModelSubject.blockingFirst()
            getLanguageCodeFromOnboardingModel(model)
        } else null
    }

    private  fun mergeOnboardingWithLanguages(onboardingModel: OnboardingModel): Single<OnboardingModel> {
        // The current selection is passed back in, so it survives the replacement of the option
        // list.
        val languagePage = onboardingModel.getPageById(OnboardingKidsPageId.CHOOSE_LANGUAGE) as? OnboardingListPage ?: return Single.just(onboardingModel)
        return languageUseCase.getLanguages()
                .firstOrError()
                .map { languages ->
                    languagePage.updateValues(languages.map { language -> language.code }, languagePage.currentValue)
                    onboardingModel
                }
    }

}
