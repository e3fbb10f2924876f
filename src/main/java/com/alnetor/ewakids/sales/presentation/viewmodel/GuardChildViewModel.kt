/*
 * Runs the adult gate, a small addition question a user must answer before going on.
 * generateQuestion makes a sum, remembers its result and the source page, and posts a Question
 * through mathQuestion. checkAnswer later compares input against that stored result and posts
 * CorrectAnswer or IncorrectAnswer. Every analytics helper picks its event by the stored
 * sourcePage, so generateQuestion must run before the other calls for events to match the page.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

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
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.utils.viewModel.SingleLiveEvent
import javax.inject.Inject

class GuardChildViewModel @Inject constructor(
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * The single stream the screen observes. It receives Question, then CorrectAnswer or
     * IncorrectAnswer. postValue is used, so callers may be on any thread.
     */
    val mathQuestion = SingleLiveEvent<GuardChildViewState>()
    /**
     * The sum of the last generated question. checkAnswer reads it.
     */
    private var correctAnswer = 0
    /**
     * Set by generateQuestion. Only "onboarding" and "settings" select an analytics event; any
     * other value logs nothing.
     */
    private var sourcePage = emptyString()

    fun generateQuestion(sourcePage: String) {
        // Both operands are in the range 1 to 4 inclusive, so the answer is always one digit from
        // 2 to 8.
        fun getRandomNumber() = (1..4).random()
        val firstNumber = getRandomNumber()
        val secondNumber = getRandomNumber()
        correctAnswer = firstNumber + secondNumber
        // Stored before the analytics call below, because that call chooses its event from
        // sourcePage.
        this.sourcePage = sourcePage
        sendExampleGeneratedAnalyticEvent(first = firstNumber, second = secondNumber)
        mathQuestion.postValue(
            Question(
                firstOperand = firstNumber,
                secondOperand = secondNumber
            )
        )
    }

    /**
     * Posts nothing while the input is shorter or longer than the answer. For example, with answer
     * 7, the input 12 has two digits and is ignored, while 5 is judged wrong. A negative input
     * counts its minus sign as a digit.
     */
    fun checkAnswer(userInput: Int) {
        // The answer is judged only once the input has as many digits as the correct answer
        if (correctAnswer.toString().count() == userInput.toString().count()) {
            if (correctAnswer == userInput) {
                sendAdultGateRightAnswerGiveEvent(answer = userInput.toString())
                mathQuestion.postValue(CorrectAnswer)
            } else {
                sendAdultGateWrongAnswerGiveEvent(answer = userInput.toString())
                mathQuestion.postValue(IncorrectAnswer)
            }
        }
    }

    /**
     * Always logs the onboarding back event, whatever sourcePage holds.
     */
    fun sendAnalyticBackTappedEvent() {
        eventLogger.trackEvent(OnboardingAdultGateBackTapped())
    }

    /**
     * Logs a visit for the page stored by the last generateQuestion call.
     */
    fun sendVisitedChildGuardEvent() {
        when (sourcePage) {
            "onboarding" -> eventLogger.trackEvent(OnboardingAdultGateVisited())
            "settings" -> eventLogger.trackEvent(AdultGateVisited())
        }
    }

    /**
     * Sends the question as "first + second" text together with the stored answer, for example "3
     * + 4" and "7".
     */
    private fun sendExampleGeneratedAnalyticEvent(first: Int, second: Int) {
        when (sourcePage) {
            "onboarding" -> eventLogger.trackEvent(
                OnboardingAdultGateExampleGenerated(
                    mathExample = "$first + $second",
                    answer = correctAnswer.toString()
                )
            )
            "settings" -> eventLogger.trackEvent(
                AdultGateExampleGenerated(
                    mathExample = "$first + $second",
                    answer = correctAnswer.toString()
                )
            )
        }
    }

    /**
     * Logs the given answer under the event for the current source page.
     */
    private fun sendAdultGateRightAnswerGiveEvent(answer: String) {
        when (sourcePage) {
            "onboarding" -> eventLogger.trackEvent(OnboardingAdultGateRightAnswerGive(answer = answer))
            "settings" -> eventLogger.trackEvent(AdultGateRightAnswerGive(answer = answer))
        }
    }

    /**
     * Same as the right-answer helper, but with the wrong-answer events.
     */
    private fun sendAdultGateWrongAnswerGiveEvent(answer: String) {
        when (sourcePage) {
            "onboarding" -> eventLogger.trackEvent(OnboardingAdultGateWrongAnswerGive(answer = answer))
            "settings" -> eventLogger.trackEvent(AdultGateWrongAnswerGive(answer = answer))
        }
    }
}
