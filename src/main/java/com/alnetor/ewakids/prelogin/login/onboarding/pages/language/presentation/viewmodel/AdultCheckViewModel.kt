/*
 * Drives a parent gate in which a maths question must be answered, and records the result on the
 * cached onboarding adult-check page. generateMathQuestion must run first: it stores the source
 * page, builds a question through AdultCheckHelper and posts it to mathQuestion, which later also
 * carries CorrectAnswer or IncorrectAnswer. A right answer in checkAnswer fetches the adult-check
 * page, sets its completion flag and hands it back to the interactor. Every analytics event is
 * routed by sourcePage, so "settings" and "onboarding" log different event types and any other
 * value logs nothing. All Rx subscriptions share one CompositeDisposable that is released in
 * onCleared.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.adultgate.AdultGateExampleGenerated
import com.alnetor.analytics_kids.events.adultgate.AdultGateRightAnswerGive
import com.alnetor.analytics_kids.events.adultgate.AdultGateVisited
import com.alnetor.analytics_kids.events.adultgate.AdultGateWrongAnswerGive
import com.alnetor.analytics_kids.events.onboarding.OnboardingAdultGateBackTapped
import com.alnetor.analytics_kids.events.onboarding.OnboardingAdultGateExampleGenerated
import com.alnetor.analytics_kids.events.onboarding.OnboardingAdultGateRightAnswerGive
import com.alnetor.analytics_kids.events.onboarding.OnboardingAdultGateVisited
import com.alnetor.analytics_kids.events.onboarding.OnboardingAdultGateWrongAnswerGive
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewakids.adultchck.AdultCheckHelper
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingPage
import com.alnetor.ewakids.sales.presentation.viewmodel.CorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewState
import com.alnetor.ewakids.sales.presentation.viewmodel.IncorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.Question
import com.alnetor.ewakids.utils.viewModel.Event
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class AdultCheckViewModel @Inject constructor(
    private val eventLogger: EventLogger,
    private val interactor: OnboardingInteractor,
) : ViewModel() {

    /**
     * Being lateinit, reading it before generateMathQuestion throws
     * UninitializedPropertyAccessException; only the example-generated event reads it.
     */
    private lateinit var mathExample: Question
    /**
     * One stream carries both the question and the answer results; postValue lets it be set from
     * any thread and delivers on the main thread.
     */
    val mathQuestion = MutableLiveData<Event<GuardChildViewState>>()
    /**
     * Set on each generateMathQuestion call and read by all four event senders to choose between
     * the settings and onboarding events.
     */
    private var sourcePage: String = emptyString()

    /**
     * Holds the subscriptions from init and changePageValue so that onCleared can cancel any
     * pending page fetch at once.
     */
    private val disposable = CompositeDisposable()
    private val adultCheckHelper = AdultCheckHelper()

    /**
     * This runs once per ViewModel instance, so a later visit to the gate with the same instance
     * does not reset the flag; a failed fetch is only logged.
     */
    init {
        // The adult check page starts out as not completed
        disposable += getAdultCheckPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    it.isCompleted = false
                    interactor.changePage(it)
                }
            )
    }

    /**
     * Disposing here stops outstanding page fetches from calling the interactor or posting results
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Order matters: sourcePage is stored before any event so routing is right, and mathExample is
     * assigned before the event that reads its correctAnswer().
     */
    fun generateMathQuestion(sourcePage: String) {
        this.sourcePage = sourcePage
        mathExample = adultCheckHelper.generateQuestion()
        sendExampleGeneratedAnalyticEvent(mathExample.firstOperand, mathExample.secondOperand)
        mathQuestion.postValue(Event(mathExample))
        sendVisitedChildGuardEvent()
    }

    /**
     * Correctness is judged by the helper, not by comparing with mathExample. A wrong answer sends
     * only the wrong-answer event and IncorrectAnswer, and the page is left unchanged.
     */
    fun checkAnswer(userInput: Int) {
        if (adultCheckHelper.isAnswerCorrect(userInput)) {
            changePageValue(userInput)
        } else {
            sendAdultGateWrongAnswerGiveEvent(userInput.toString())
            mathQuestion.postValue(Event(IncorrectAnswer))
        }
    }

    fun sendAnalyticBackTappedEvent() {
        eventLogger.trackEvent(OnboardingAdultGateBackTapped())
    }

    /**
     * isCompleted receives the helper's verdict for userInput, while the right-answer event and
     * CorrectAnswer are posted after any successful page load. If the fetch fails, nothing is
     * posted and the caller gets no result.
     */
    fun changePageValue(userInput: Int) {
        disposable += getAdultCheckPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    it.isCompleted = adultCheckHelper.isAnswerCorrect(userInput)
                    interactor.changePage(it)
                    sendAdultGateRightAnswerGiveEvent(userInput.toString())
                    mathQuestion.postValue(Event(CorrectAnswer))
                }
            )
    }

    /**
     * firstOrError takes the first cached model emitted; if the source completes without one, the
     * Single errors and both callers only log it.
     */
    private fun getAdultCheckPage(): Single<OnboardingPage> {
        return interactor.getCachedPageModelObservable().firstOrError().map {
            it.getPageById(OnboardingKidsPageId.ADULTCHECK)
        }
    }

    private fun sendExampleGeneratedAnalyticEvent(first: Int, second: Int) {
        // With operands 3 and 4 the event label is "3 + 4", and the answer string comes from the
        // question's correctAnswer().
        when (sourcePage) {
            "settings" -> {
                eventLogger.trackEvent(
                    AdultGateExampleGenerated(
                        "$first + $second",
                        mathExample.correctAnswer().toString()
                    )
                )
            }
            "onboarding" -> {
                eventLogger.trackEvent(
                    OnboardingAdultGateExampleGenerated(
                        "$first + $second",
                        mathExample.correctAnswer().toString()
                    )
                )
            }
        }
    }

    private fun sendAdultGateRightAnswerGiveEvent(userInput: String) {
        when (sourcePage) {
            "settings" -> {
                eventLogger.trackEvent(
                    AdultGateRightAnswerGive(userInput)
                )
            }
            "onboarding" -> {
                eventLogger.trackEvent(
                    OnboardingAdultGateRightAnswerGive(userInput)
                )
            }
        }
    }

    private fun sendAdultGateWrongAnswerGiveEvent(userInput: String) {
        when (sourcePage) {
            "settings" -> {
                eventLogger.trackEvent(
                    AdultGateWrongAnswerGive(userInput)
                )
            }
            "onboarding" -> {
                eventLogger.trackEvent(
                    OnboardingAdultGateWrongAnswerGive(userInput)
                )
            }
        }
    }

    private fun sendVisitedChildGuardEvent() {
        // Sent after the question has been posted, whereas the example event is sent before it.
        when (sourcePage) {
            "settings" -> {
                eventLogger.trackEvent(
                    AdultGateVisited()
                )
            }
            "onboarding" -> {
                eventLogger.trackEvent(
                    OnboardingAdultGateVisited()
                )
            }
        }
    }
}
