/*
 * Keeps the onboarding age-range page and a shared GenderViewState in step with the child's gender
 * and birthday choices. Each call reads the first cached onboarding model from the interactor and
 * picks out the AGERANGE page. It changes that page on the main thread and hands it back through
 * interactor.changePage. The init block and selectGender post the same genderState object to
 * genderViewState, but selectBirthday only updates the page. All subscriptions go into one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.onboarding.OnboardingAgeRangeBoyTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingAgeRangeGirlTapped
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingGenderPage
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

/**
 * Gender codes for selectGender; only these two values send an analytics event, and any other Int
 * is stored without one.
 */
private const val FEMALE = 0
private const val MALE = 1

class OnboardingAboutViewModel @Inject constructor(
    private val interactor: OnboardingInteractor,
    private val eventLogger: EventLogger,
) : ViewModel() {

    private val subscriptions = CompositeDisposable()
    /**
     * One mutable object is reused by every callback, so each post carries all changes made so far
     * rather than a fresh snapshot.
     */
    private val genderState = GenderViewState()
    val genderViewState = MutableLiveData<GenderViewState>()

    init {
        // Fills the state with the page's month and year lists and current choices, marks it
        // BIRTHDAY, and writes the page back before the first post.
        getAboutPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { aboutPage ->
                    genderState.aboutChildType = AboutChildType.BIRTHDAY
                    genderState.updateListOffMonth(aboutPage.getCurrentMonths())
                    genderState.updateListOffYears(aboutPage.getYears())
                    genderState.selectedMonth = aboutPage.getCurrentMonth()
                    genderState.selectedYear = aboutPage.getCurrentYear()
                    genderState.gender = aboutPage.getCurrentGender()
                    interactor.changePage(aboutPage)
                    genderViewState.postValue(genderState)
                },
            )
            .also(subscriptions::add)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels fetches that are still pending, so their callbacks don't update the page or
        // LiveData after the ViewModel is cleared.
        subscriptions.dispose()
    }

    fun selectGender(selectedGender: Int) {
        getAboutPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { aboutPage ->
                    sendSelectGenderAnalyticEvent(selectedGender)
                    genderState.aboutChildType = AboutChildType.GENDER
                    genderState.gender = selectedGender
                    aboutPage.updateGender(selectedGender)
                    aboutPage.isCompleted = aboutPage.getCurrentGender() != null
                    interactor.changePage(aboutPage)
                    genderViewState.postValue(genderState)
                },
            )
            .also(subscriptions::add)
    }

    /**
     * A null argument keeps the page's current value, so passing only a year leaves the month
     * unchanged; this path neither touches genderState nor posts it.
     */
    fun selectBirthday(selectedMonth: String? = null, selectedYear: String? = null) {
        getAboutPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { aboutPage ->
                    aboutPage.updateCurrentMonth(selectedMonth ?: aboutPage.getCurrentMonth())
                    aboutPage.updateCurrentYear(selectedYear ?: aboutPage.getCurrentYear())
                    interactor.changePage(aboutPage)
                    aboutPage.isCompleted = aboutPage.getCurrentGender() != null
                },
            )
            .also(subscriptions::add)
    }

    // Takes the age range page from the first cached onboarding model
    private fun getAboutPage(): Single<OnboardingGenderPage> {
        // Only the first emission is used. An empty stream, or a page that isn't an
        // OnboardingGenderPage, fails the Single, and the caller logs the error.
        return interactor.getCachedPageModelObservable()
            .firstOrError()
            .map { it.getPageById(OnboardingKidsPageId.AGERANGE) as OnboardingGenderPage }
    }

    private fun sendSelectGenderAnalyticEvent(gender: Int) {
        when (gender) {
            FEMALE -> eventLogger.trackEvent(OnboardingAgeRangeGirlTapped())
            MALE -> eventLogger.trackEvent(OnboardingAgeRangeBoyTapped())
        }
    }
}
