/*
 * Supplies the language list and runs the change-language flow, reporting every outcome through
 * langViewState. getLanguages combines the language list with the current user and posts a Langs
 * state. changeSelectedLangWarning only asks for confirmation. updateSelectedItem chains three
 * completables: the language change, clearing SKU details and resetting course progress, then
 * posts success. All subscriptions share one CompositeDisposable that is disposed in onCleared,
 * and analytics events mark the visit, the selection, success and error.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.settings.MotherTongueError
import com.alnetor.analytics_kids.events.settings.MotherTongueSelect
import com.alnetor.analytics_kids.events.settings.MotherTongueSuccess
import com.alnetor.analytics_kids.events.settings.MotherTongueVisited
import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageItem
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.ewakids.settings.presentation.viewmodel.models.ChangeLangDialog
import com.alnetor.ewakids.settings.presentation.viewmodel.models.LangChangedSuccess
import com.alnetor.ewakids.settings.presentation.viewmodel.models.LangViewState
import com.alnetor.ewakids.settings.presentation.viewmodel.models.Langs
import com.alnetor.ewakids.settings.presentation.viewmodel.models.LangsProps
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("CheckResult")
class ChoseLangViewModel @Inject constructor(
    private val languageUseCase: LanguageUseCase,
    private val userInteractor: UserInteractor,
    private val saleUseCase: SaleUseCase,
    private val courseProgressRepository: CourseProgressRepository,
    private val eventLogger: EventLogger,
    private val errorHandler: ErrorHandler
) : ViewModel(), LifecycleObserver {

    /**
     * Values are sent with postValue, so several posts made before the main thread runs collapse
     * into the last one.
     */
    val langViewState = MutableLiveData<LangViewState>()
    private val disposable = CompositeDisposable()

    /**
     * Cleared and refilled on each emission, so it mirrors the latest list.
     */
    private val languages = mutableListOf<LangsProps>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        eventLogger.trackEvent(
            MotherTongueVisited()
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Also cancels a language change that is still in flight.
        disposable.dispose()
    }

    @SuppressLint("CheckResult")
    fun getLanguages() {
        // combineLatest emits only once both sources have produced a value, then again whenever
        // either emits. A later user update therefore reposts Langs with the last language list.
        disposable.add(Flowables.combineLatest(
            languageUseCase.getLanguages(),
            userInteractor.getUser()
        ).subscribe({
            val languagesModel = it.first
            val userCode = it.second.languageCode
            val langs = languagesModel.map { LangsProps(it.nativeName, it.code) }

            languages.clear()
            languages.addAll(langs)
            langViewState.postValue(Langs(langs, userCode))
        }, {
            Timber.e(it)
        }))
    }

    fun changeSelectedLangWarning(languageItem: LanguageItem) {
        langViewState.postValue(ChangeLangDialog(languageItem.langCode))
    }

    fun updateSelectedItem(languageItem: LanguageItem) {
        // andThen runs each step only after the previous one completes. Any failure skips the
        // remaining steps and the success branch and goes to the error handler instead.
        disposable.add(
            userInteractor.changeUserLanguages(languageItem.langCode, "en")
                .andThen(saleUseCase.clearSkuDetails())
                .andThen(courseProgressRepository.resetProgress())
                .subscribe({
                    eventLogger.trackEvent(
                        MotherTongueSuccess()
                    )
                    langViewState.postValue(LangChangedSuccess)
                }, {
                    Timber.e(it)
                    sendMotherTongueErrorEvent(it)
                })
        )
    }

    fun sendChoseLangAnalyticEvent(langCode: String) {
        eventLogger.trackEvent(
            MotherTongueSelect(langCode)
        )
    }

    private fun sendMotherTongueErrorEvent(error: Throwable) {
        // The pair is message then code. For example, ("Not found", 404) is logged as code "404"
        // with text "Not found".
        val errorDetail = errorHandler.getMessageAndCodeByError(error)
        val errorDetailCode = errorDetail.second
        val errorDetailText = errorDetail.first
        eventLogger.trackEvent(
            MotherTongueError(
                errorDetailCode.toString(),
                errorDetailText
            )
        )
    }

}
