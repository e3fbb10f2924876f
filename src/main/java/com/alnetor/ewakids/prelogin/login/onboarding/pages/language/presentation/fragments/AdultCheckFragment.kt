/*
 * Runs a simple math check during onboarding and moves the onboarding flow forward or back by
 * posting events on the RxBus. onCreate injects the factory and bus first. onViewCreated then
 * builds the view model, observes its question and result stream, requests a question tagged
 * "onboarding", and sends ChildGuard input to checkAnswer. Results return through stateChanged: a
 * question fills the ChildGuard, a correct answer advances after its animation, and a wrong one
 * only animates.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alnetor.ewakids.R
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingInteractorInjector
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.viewmodel.AdultCheckViewModel
import com.alnetor.ewakids.sales.presentation.ChildGuard
import com.alnetor.ewakids.sales.presentation.viewmodel.CorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewState
import com.alnetor.ewakids.sales.presentation.viewmodel.IncorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.Question
import com.alnetor.ewakids.utils.rx.OnboardingRxEvent
import com.alnetor.ewakids.utils.rx.RxBus
import com.alnetor.ewakids.utils.viewModel.Event
import javax.inject.Inject

class AdultCheckFragment : Fragment(R.layout.fragment_adult_check) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var viewModel: AdultCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit fields are set before later
        // lifecycle steps read them; the casts need the host to be MainActivity with a uiComponent
        // implementing OnboardingDependencies, otherwise a ClassCastException is thrown.
        OnboardingInteractorInjector.instance
            .getComponent((requireActivity() as MainActivity).uiComponent as OnboardingDependencies)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AdultCheckViewModel::class.java)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never touches a dead view.
        viewModel.mathQuestion.observe(viewLifecycleOwner) {
            stateChanged(it)
        }
        viewModel.generateMathQuestion("onboarding")

        view.findViewById<ChildGuard>(R.id.child_guard).setInputListener {
            viewModel.checkAnswer(it)
        }
        onBackPressed()
    }

    private fun onBackPressed() {
        val backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.sendAnalyticBackTappedEvent()
                    rxBus.accept(OnboardingRxEvent.ToBackOnboardingPageRxEvent)
                }
            }
        // The callback is enabled and tied to the view lifecycle, so it takes the back press from
        // the activity only while this view exists, logging analytics and asking for the previous
        // page.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun stateChanged(event: Event<out GuardChildViewState>) {
        // A null content ends handling here without touching the view.
        val content = event.contentIfNotHandled ?: return
        when (content) {
            is Question -> with(content) {
                requireView().findViewById<ChildGuard>(R.id.child_guard).setQuestion(
                    firstOperand,
                    secondOperand
                )
            }
            is CorrectAnswer -> {
                // The next page is requested only once showCorrectAnswer invokes its callback, so
                // the success animation can play first.
                requireView().findViewById<ChildGuard>(R.id.child_guard).showCorrectAnswer {
                    rxBus.accept(OnboardingRxEvent.ToNextOnboardingPageRxEvent)
                }
            }
            is IncorrectAnswer -> {
                requireView().findViewById<ChildGuard>(R.id.child_guard).showIncorrectAnimation()
            }
        }
    }
}
