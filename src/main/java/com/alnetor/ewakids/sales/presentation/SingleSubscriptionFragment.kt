package com.alnetor.ewakids.sales.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.alnetor.commonui.dialogutils.DialogUtils.showMessageDialog
import com.alnetor.ewakids.R
import com.alnetor.ewakids.bidiWrap
import com.alnetor.ewakids.debouncedClicks
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.setVisible
import com.alnetor.ewakids.sales.presentation.di.SingleSubscriptionDependencies
import com.alnetor.ewakids.sales.presentation.di.singlesubscription.component.DaggerSingleSubscriptionComponent
import com.alnetor.ewakids.sales.presentation.viewmodel.BuyErrorState
import com.alnetor.ewakids.sales.presentation.viewmodel.BuySuccessSubscription
import com.alnetor.ewakids.sales.presentation.viewmodel.NotLoadAvailableSubscription
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleDescriptionState
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewState
import com.alnetor.ewakids.sales.presentation.viewmodel.SubscriptionCancelDialog
import com.alnetor.ewakids.sales.presentation.viewmodel.SubscriptionErrorState
import com.alnetor.ewakids.sales.presentation.viewmodel.SubscriptionInProgress
import com.alnetor.ewakids.utils.UiUtils

/**
 * There is no no-arg constructor, so recreation relies on the parent's fragment factory to supply
 * dependencies.
 */
class SingleSubscriptionFragment(
    private val dependencies: SingleSubscriptionDependencies
) : CommonSaleFragment(), LifecycleOwner {

    companion object {
        fun newInstance(isAdult: Boolean, dependencies: SingleSubscriptionDependencies): SingleSubscriptionFragment {
            return SingleSubscriptionFragment(dependencies).apply {
                // isAdult is kept in arguments under GUARD so it survives recreation, and onCreate
                // reads it back.
                arguments = bundleOf(GUARD to isAdult)
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_sale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws when arguments or the GUARD entry are missing, so create this fragment
        // through newInstance.
        guardSuccess = arguments?.get(GUARD) as Boolean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (UiUtils.dimension(requireContext(), resources) <= 5) {
            requireView().findViewById<AppCompatImageView>(R.id.ic_ewa).isVisible = false
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so no
        // updates reach a dead view.
        saleViewModel.saleViewState.observe(viewLifecycleOwner, { state ->
            showSubs(state)
        })
        saleViewModel.getAvailablePurchase()
        lifecycle.addObserver(saleViewModel)

        // Close and system back behave the same way: navigate up, then report the skip.
        requireView().findViewById<AppCompatImageView>(R.id.close_button).setOnClickListener {
            findNavController().navigateUp()
            saleViewModel.sendSkipSubscriptionNavigationEvent()
        }

        // The sku is the tag set when a SaleDescriptionState arrives. Until then it is null, and
        // the user gets an error dialog whose action reloads available purchases.
        requireView().findViewById<AppCompatButton>(R.id.buy_button).debouncedClicks {
            val skuDetailText = requireView().findViewById<TextView>(R.id.sale_description)
            val sku = skuDetailText?.tag?.toString()
            if (sku != null && activity != null) {
                saleViewModel.startFlow(activity!!, sku)
            } else {
                val error = getString(R.string.server_error_503)
                showMessageDialog(error) {
                    saleViewModel.getAvailablePurchase()
                }
            }
        }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
                saleViewModel.sendSkipSubscriptionNavigationEvent()
            }
        }
        // Binding the callback to viewLifecycleOwner removes it with the view, so a recreated view
        // does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun injectDependency() {
        DaggerSingleSubscriptionComponent.factory().create(dependencies).inject(this)
    }

    private fun showSubs(subsViewState: SaleViewState) {
        when (subsViewState) {
            is SaleDescriptionState -> {
                val trialDays = subsViewState.trialPeriod
                // trialDays both selects the plural form and fills it. For example, 1 and 7 may
                // pick different forms depending on locale.
                val trialTimeString = resources.getQuantityString(
                    R.plurals.subscriptions_try_days_of_free_trial,
                    trialDays,
                    trialDays,
                )
                val price = subsViewState.price
                val subscriptionTermText =
                    if (subsViewState.isYear) {
                        resources.getString(R.string.subscriptions_year)
                    } else {
                        resources.getQuantityString(
                            R.plurals.subscription_months_plural,
                            subsViewState.periodTime,
                            subsViewState.periodTime
                        )
                    }

                // For example, trialPeriod 7, price "4.99" and a monthly plan with periodTime 1
                // give "<7-day trial text>, <price_after_trial with "4.99/<1-month text>">". Price
                // and term each go through bidiWrap separately.
                val descriptionText = getString(
                    R.string.subscription_terms_no_trial_info,
                    "$trialTimeString, ${
                        getString(
                            R.string.price_after_trial,
                            "${price.bidiWrap()}/${
                                subscriptionTermText.bidiWrap()
                            }"
                        )
                    }"
                )
                requireView().findViewById<TextView>(R.id.sale_description).apply {
                    text = descriptionText
                }
                // The buy button reads this tag as the sku to purchase.
                requireView().findViewById<TextView>(R.id.sale_description).tag = subsViewState.sku
            }
            is SubscriptionErrorState -> {
                // Every result state hides the progress bar, and only SubscriptionInProgress shows
                // it.
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                showMessageDialog(subsViewState.errorMessages) {
                    saleViewModel.getAvailablePurchase()
                }
            }
            is SubscriptionCancelDialog -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
            }
            is BuySuccessSubscription -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // Leaving for the main screen happens only after a successful purchase.
                findNavController().navigate(SaleFragmentDirections.actionSaleFragmentToMainFragment())
            }
            is BuyErrorState -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                showMessageDialog(subsViewState.errorMessages) {
                    saleViewModel.getAvailablePurchase()
                }
            }
            is NotLoadAvailableSubscription -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // Unlike the other error states, this dialog offers no retry that reloads
                // purchases.
                showMessageDialog(subsViewState.errorMessages)
            }
            is SubscriptionInProgress -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(true)
            }
        }
    }
}
