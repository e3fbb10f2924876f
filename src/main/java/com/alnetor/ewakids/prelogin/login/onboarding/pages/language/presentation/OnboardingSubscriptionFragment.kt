/*
 * Subscription offer page of onboarding, driven by OnboardingSubViewModel and the shared RxBus.
 * The view model's subscriptionViewState is observed and each state is rendered by showSubs. A
 * description state fills in the offer text and records the SKU, and error or availability states
 * toggle the progress bar and the payment button. The onboarding container is reached only through
 * RxBus events: next page, previous page, cancel, and payment-button enabled state. A next-button
 * click disables payment, shows progress and starts the purchase flow with the recorded SKU.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.R
import com.alnetor.ewakids.bidiWrap
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.setVisible
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingInteractorInjector
import com.alnetor.ewakids.prelogin.login.onboarding.pages.PageButtonClick
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.BuySubscriptionError
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingSubViewModel
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnbordSubscription
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.SubsDescriptionState
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.SubscriptionError
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.SubscriptionNotAvailable
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.SuccessSubscription
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.UserClosePurchaseScreen
import com.alnetor.ewakids.utils.UiUtils
import com.alnetor.ewakids.utils.rx.OnboardingPaymentButtonState
import com.alnetor.ewakids.utils.rx.OnboardingRxEvent
import com.alnetor.ewakids.utils.rx.RxBus

import javax.inject.Inject

class OnboardingSubscriptionFragment : Fragment(R.layout.fragment_onboarding_subscription),
    PageButtonClick,
    LifecycleOwner {

    private lateinit var saleViewModel: OnboardingSubViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var rxBus: RxBus
    /**
     * Replaced only when a SubsDescriptionState arrives, so a next click before that passes the
     * initial emptyString() value to startFlow.
     */
    private var skuName: String = emptyString()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be MainActivity whose uiComponent implements OnboardingDependencies,
        // otherwise these casts throw; injection must come before the view model lookup because
        // viewModelFactory is lateinit.
        OnboardingInteractorInjector.instance.getComponent(
            (requireActivity() as MainActivity).uiComponent as OnboardingDependencies
        ).inject(this)
        super.onCreate(savedInstanceState)
        saleViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(OnboardingSubViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // re-added when it is recreated.
        saleViewModel.subscriptionViewState.observe(viewLifecycleOwner, Observer { subscriptionViewState ->
            showSubs(subscriptionViewState)
        })
        // Starts loading the offer; its result comes back through the observer registered above.
        saleViewModel.getAvailableUseCase()

        // The close-by ic_ewa image is hidden when UiUtils.dimension returns a value at or below
        // AVAILABLE_WIDTH, for example 5 hides it and 6 keeps it.
        UiUtils.dimension(requireContext(), resources).let {
            if (it <= AVAILABLE_WIDTH) {
                requireView().findViewById<AppCompatImageView>(R.id.ic_ewa).visibility = View.GONE
            }
        }
        // Registered on the fragment lifecycle, not the view lifecycle, so the view model follows
        // the fragment's own lifecycle events.
        lifecycle.addObserver(saleViewModel)
        requireView().findViewById<AppCompatImageView>(R.id.close_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Analytics go out before the cancel event is posted to the onboarding
                    // container.
                    saleViewModel.sendSkipSubscriptionAnalyticEvent()
                    rxBus.accept(OnboardingRxEvent.PaymentCancelOnboardingRxEvent)
                }
            })

        // Enabled from creation, so while the view lifecycle is active a system back press is
        // taken over here and becomes a request for the previous onboarding page.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saleViewModel.sendBackTappedSubscriptionAnalyticEvent()
                rxBus.accept(OnboardingRxEvent.ToBackOnboardingPageRxEvent)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    private fun showSubs(subsViewState: OnbordSubscription) {
        when (subsViewState) {
            is SubsDescriptionState -> {
                // With trialPeriod 7, isYear false and periodTime 3, the text becomes the terms
                // string filled with "7-day trial phrase, price after trial of price/3-month
                // phrase".
                with(subsViewState) {
                    val priceText = price
                    val periodTimeMonth = R.plurals.subscription_months_plural
                    val periodDays =
                        resources.getQuantityString(
                            R.plurals.subscriptions_try_days_of_free_trial,
                            trialPeriod, trialPeriod
                        )
                    val periodNonTrialText =
                        if (isYear) {
                            getString(R.string.subscriptions_year)
                        } else {
                            // periodTime serves as both the plural quantity and the formatted
                            // number.
                            resources.getQuantityString(periodTimeMonth, periodTime, periodTime)
                        }
                    val text = getString(
                        R.string.subscription_terms_no_trial_info,
                        "$periodDays, ${getString(
                            R.string.price_after_trial,
                            "${priceText.bidiWrap()}/${periodNonTrialText.bidiWrap()}"
                        )}"
                    )
                    requireView().findViewById<TextView>(R.id.sale_description).text = text
                    // Remembered for the next-button click, which buys this SKU.
                    skuName = sku
                }
            }
            is SubscriptionError -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // Dismissing the dialog requests availability again, so each dismissal retries the
                // load.
                DialogUtils.showMessageDialog(
                    requireContext(), this, subsViewState.errorMessages,
                    DialogInterface.OnDismissListener { saleViewModel.getAvailableUseCase() })
            }
            is SuccessSubscription -> {
                rxBus.accept(OnboardingRxEvent.ToNextOnboardingPageRxEvent)
            }
            is BuySubscriptionError -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // A failed purchase shows a fixed server error text, and dismissing it triggers no
                // retry.
                DialogUtils.showMessageDialog(requireContext(), this, getString(R.string.server_error_503), null)
            }
            is SubscriptionNotAvailable -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // No subscription on offer, so the container's payment button is disabled.
                rxBus.accept(
                    OnboardingRxEvent.UpdatePaymentStateRxEvent(
                    OnboardingPaymentButtonState(false)
                )
                )
            }
            is UserClosePurchaseScreen -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // The user backed out of the purchase screen, so the payment button is enabled
                // again for another attempt.
                rxBus.accept(
                    OnboardingRxEvent.UpdatePaymentStateRxEvent(
                    OnboardingPaymentButtonState(true)
                )
                )
            }
        }
    }

    override fun onProcessedNextButtonClick(): Boolean {
        // The button is disabled before the flow starts, which blocks a second flow while one is
        // running; UserClosePurchaseScreen is one state that re-enables it.
        rxBus.accept(
            OnboardingRxEvent.UpdatePaymentStateRxEvent(
            OnboardingPaymentButtonState(false)
        )
        )
        requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(true)
        saleViewModel.startFlow(requireActivity(), skuName)
        saleViewModel.sendSubscriptionsTappedEvent(skuName)
        // Always returns true after starting the flow.
        return true
    }

    private companion object {
        /**
         * Threshold compared with UiUtils.dimension in onViewCreated to decide whether ic_ewa is
         * hidden.
         */
        private const val AVAILABLE_WIDTH = 5
    }
}
