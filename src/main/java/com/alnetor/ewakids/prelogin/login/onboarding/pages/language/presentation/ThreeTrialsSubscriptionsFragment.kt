/*
 * Shows a list of subscription plans with trial periods, lets the user pick one and starts the
 * purchase for the chosen plan's sku. It works in two modes, read once from the arguments: inside
 * onboarding it reports to the host through RxBus events, and outside onboarding it navigates with
 * the NavController. The view model's saleViewState drives the screen through showSubs, which
 * builds the plan items, pre-selects the centre item and switches the progress bar and dialogs.
 * lastCheckedItem links the selection made in onCheck to the purchase in
 * onProcessedNextButtonClick. The header image is hidden on small screens, and its visibility is
 * saved in the instance state so a recreated view does not measure the screen again.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.R
import com.alnetor.ewakids.bidiWrap
import com.alnetor.ewakids.dpToPx
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.alnetor.ewakids.prelogin.login.onboarding.pages.PageButtonClick
import com.alnetor.ewakids.presentation.base.adapter.ListDifferAdapter
import com.alnetor.ewakids.sales.presentation.CommonSaleFragment
import com.alnetor.ewakids.sales.presentation.SaleFragmentDirections
import com.alnetor.ewakids.sales.presentation.adapter.TrialAdapterDelegate
import com.alnetor.ewakids.sales.presentation.adapter.model.TrialAdapterItem
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies
import com.alnetor.ewakids.sales.presentation.di.treetrial.component.DaggerThreeTrialsComponent
import com.alnetor.ewakids.sales.presentation.threetrials.ThreeTrialsDiffCallback
import com.alnetor.ewakids.sales.presentation.viewmodel.BuyErrorState
import com.alnetor.ewakids.sales.presentation.viewmodel.BuySuccessSubscription
import com.alnetor.ewakids.sales.presentation.viewmodel.NotLoadAvailableSubscription
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewState
import com.alnetor.ewakids.sales.presentation.viewmodel.SubscriptionCancelDialog
import com.alnetor.ewakids.sales.presentation.viewmodel.SubscriptionErrorState
import com.alnetor.ewakids.sales.presentation.viewmodel.SubscriptionInProgress
import com.alnetor.ewakids.sales.presentation.viewmodel.ThreeTrialState
import com.alnetor.ewakids.setVisible
import com.alnetor.ewakids.utils.UiUtils
import com.alnetor.ewakids.utils.rx.OnboardingPaymentButtonState
import com.alnetor.ewakids.utils.rx.OnboardingRxEvent
import com.alnetor.ewakids.utils.rx.RxBus
import javax.inject.Inject

/**
 * Injected fields such as rxBus are only set once injectDependency has run, so they must not be
 * used before that.
 */
class ThreeTrialsSubscriptionsFragment(
    private val dependencies: ThreeTrialsDependencies
) : CommonSaleFragment(), PageButtonClick, LifecycleOwner {

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Lazy, so the argument is read on first use, after newInstance has put the bundle in place;
     * the cast needs ONBOARDING_EXTRA to be present in the arguments.
     */
    private val fromOnboarding by lazy {
        arguments?.get(ONBOARDING_EXTRA) as Boolean
    }

    /**
     * Index into plans of the selected item; -1 means nothing is selected, and
     * onProcessedNextButtonClick then refuses to start a purchase.
     */
    private var lastCheckedItem: Int = -1
    /**
     * Kept beside the adapter's items so a purchase can look up the sku by index; onCheck changes
     * only the adapter's copies, which keep the same sku.
     */
    private var plans: List<TrialAdapterItem> = listOf()

    private val adapter = ListDifferAdapter(
        ThreeTrialsDiffCallback(),
        setOf(
            TrialAdapterDelegate(::onCheck)
        )
    )

    /**
     * guardSuccess comes from the GUARD argument only outside onboarding; in onboarding it keeps
     * whatever value it already has.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!fromOnboarding) {
            guardSuccess = arguments?.get(GUARD) as Boolean
        }
    }

    override fun getLayoutId() = R.layout.fragment_three_trial_subscription

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subscriptionsRecyclerView = requireView().findViewById<RecyclerView>(
            R.id.subscriptionsRecyclerView
        )

        subscriptionsRecyclerView.adapter = adapter

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and a new
        // view observes again.
        saleViewModel.saleViewState
            .observe(viewLifecycleOwner) {
                showSubs(it)
            }

        // In onboarding the plans are requested for the user's language, so ONBOARDING_USER_LANG
        // must be a non-null String in this mode.
        if (fromOnboarding) {
            saleViewModel.getThreeTrialPlans(
                fromOnboarding,
                arguments?.get(ONBOARDING_USER_LANG) as String
            )
        } else {
            saleViewModel.getThreeTrialPlans(fromOnboarding)
        }

        lifecycle.addObserver(saleViewModel)
        // Runs before the saved-state branch below, so a saved visibility overrides this check.
        hideHeaderIfSmallDevice()

        requireView().findViewById<AppCompatImageView>(R.id.close_subscription_image_view)
            .setOnClickListener {
                onCloseButton()
            }
        setBackPressedListener()
        configPaymentButton()

        // On recreation the saved header visibility is applied directly and the layout measurement
        // below is skipped.
        if (savedInstanceState != null) {
            val isHeadVisible = savedInstanceState.getBoolean(IS_HEADER_VISIBLE)
            requireView().findViewById<AppCompatImageView>(R.id.header_image).apply {
                visibility = if (isHeadVisible) View.VISIBLE else View.GONE
            }
            // A hidden header gets the same close-icon tint as the measurement branch applies.
            if (!isHeadVisible) {

                requireView().findViewById<AppCompatImageView>(R.id.close_subscription_image_view)
                    .apply {
                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(Color.parseColor("#44435d"))
                        )
                    }
            }
        } else {
            // Without saved state the container's real height decides, which is only known after
            // layout.
            requireView().findViewById<FrameLayout>(R.id.plans_container).apply {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // measuredHeight is 0 until layout has happened; the listener removes
                        // itself at the first positive height, so the check runs once.
                        if (v.measuredHeight > 0) {
                            v.removeOnLayoutChangeListener(this)
                            // Hide the header when three plan items with their spacing don't fit
                            val itemHeight =
                                v.context.dpToPx(96) * 3 + v.context.dpToPx(16) * 2
                            if (v.measuredHeight < itemHeight) {
                                requireView().findViewById<AppCompatImageView>(R.id.header_image)
                                    .apply {
                                        visibility = View.GONE
                                    }
                                requireView().findViewById<AppCompatImageView>(
                                    R.id.close_subscription_image_view
                                ).apply {
                                    ImageViewCompat.setImageTintList(
                                        this,
                                        ColorStateList.valueOf(Color.parseColor("#44435d"))
                                    )
                                }
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * Stores what the user currently sees, including a header hidden by either check, so
     * onViewCreated can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val header = requireView().findViewById<AppCompatImageView>(R.id.header_image)

        outState.putBoolean(IS_HEADER_VISIBLE, header.visibility == View.VISIBLE)
    }

    override fun injectDependency() {
        DaggerThreeTrialsComponent.factory()
            .create(dependencies)
            .inject(this)
    }

    /**
     * Returns false when no plan is selected, which lets the caller treat the click as not
     * handled; otherwise it starts the billing flow with the selected plan's sku and returns true.
     */
    override fun onProcessedNextButtonClick(): Boolean {

        if (lastCheckedItem == -1) return false

        saleViewModel.startFlow(
            requireActivity(),
            plans[lastCheckedItem].sku
        )
        return true
    }

    /**
     * Enables payment on the onboarding host once the guard is hidden; the visited event is only
     * sent in onboarding.
     */
    override fun doWhenHideChildGuard() {
        buttonState(true)
        if (fromOnboarding) {
            saleViewModel.sendVisitedAnalyticEvent()
        }
    }

    /**
     * Tells the host that payment is blocked while the guard is shown.
     */
    override fun doWhenShowChildGuard() {
        buttonState(false)
    }

    /**
     * Outside onboarding the button is visible and calls onProcessedNextButtonClick itself; in
     * onboarding no listener is set here.
     */
    private fun configPaymentButton() {
        requireView().findViewById<AppCompatButton>(R.id.button_accept).apply {
            // In onboarding the button stays INVISIBLE rather than GONE, so it keeps its text.
            // buttonState forwards that text to the onboarding host as buttonTitle.
            val invisibleOrGone = if (fromOnboarding) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            visibility = invisibleOrGone
            if (!fromOnboarding) {
                setOnClickListener {
                    onProcessedNextButtonClick()
                }
            }
        }
    }

    /**
     * In onboarding the host is asked to cancel the payment page; otherwise the fragment leaves by
     * navigating up and then sends the navigation event.
     */
    private fun onCloseButton() {
        if (fromOnboarding) {
            saleViewModel.sendSkipSubscriptionAnalyticEvent()
            rxBus.accept(OnboardingRxEvent.PaymentCancelOnboardingRxEvent)
        } else {
            findNavController(this).navigateUp()
            saleViewModel.sendSkipSubscriptionNavigationEvent()
        }
    }

    /**
     * Rebuilds every item so that only the tapped position is checked and all items animate; the
     * new list goes to the diffing adapter.
     */
    private fun onCheck(position: Int) {
        lastCheckedItem = position

        val items = adapter.items.mapIndexed { index, item ->
            (item as TrialAdapterItem).copy(
                animate = true, checked = index == position
            )
        }

        adapter.items = items
    }

    private fun showSubs(subsViewState: SaleViewState) {
        when (subsViewState) {
            is ThreeTrialState -> {
                // Kept for the trial period below, which is taken from the first plan, so
                // salesPlans must not be empty because first() throws on an empty list.
                val days = subsViewState.salesPlans

                plans = subsViewState.salesPlans.mapIndexed { index, salePlanState ->
                    val price = salePlanState.price
                    val periodTime = resources.getQuantityString(
                        R.plurals.subscription_months_plural,
                        salePlanState.periodTime,
                        salePlanState.periodTime
                    )

                    val priceItem = price.bidiWrap() + " " + "${salePlanState.currencySymbol}/" +
                            getString(R.string.subscription_month)

                    // For three plans the indices 0, 1 and 2 become TOP, CENTER and BOTTOM.
                    val itemPosition = getItemPosition(index, subsViewState.salesPlans.size)

                    val isCenterPosition = itemPosition == TrialAdapterItem.Position.CENTER

                    // For example, if the wrapped price parses as 5 and periodTime is 12, this
                    // gives "60" followed by a space and the currency symbol; the price text must
                    // parse as an Int.
                    val totalPrice = "${price.bidiWrap().toInt() * salePlanState.periodTime} ${
                        salePlanState.currencySymbol
                    }"

                    // The centre item starts out selected, so the button works without a tap. With
                    // two plans there is no centre, and lastCheckedItem keeps its earlier value.
                    // With more than three, the last centre index wins.
                    if (isCenterPosition) {
                        lastCheckedItem = index
                    }

                    TrialAdapterItem(
                        periodTime,
                        price,
                        priceItem,
                        isCenterPosition,
                        isCenterPosition,
                        itemPosition,
                        false,
                        false,
                        14.0F,
                        salePlanState.sku,
                        totalPrice
                    )
                }

                adapter.items = plans

                // Sets the button text that buttonState later forwards to the onboarding host.
                configureTrialText(days.first().trialPeriod)
            }
            is SubscriptionErrorState -> {
                // Every state except SubscriptionInProgress hides the progress bar.
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // In onboarding the error only blocks payment on the host, with no button title;
                // outside onboarding a dialog is shown, and closing it asks for the available
                // purchases again.
                if (fromOnboarding) {
                    rxBus.accept(
                        OnboardingRxEvent.UpdatePaymentStateRxEvent(
                            OnboardingPaymentButtonState(allowPayment = false)
                        )
                    )
                } else {
                    DialogUtils.showMessageDialog(
                        requireContext(), this,
                        subsViewState.errorMessages,
                        onDismissListener = DialogInterface.OnDismissListener {
                            saleViewModel.getAvailablePurchase()
                        }
                    )
                }

            }
            // Cancelling only hides the progress bar, which leaves the selection in place for
            // another try.
            SubscriptionCancelDialog -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
            }
            BuySuccessSubscription -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)
                // A successful purchase moves onboarding to its next page; otherwise it navigates
                // to the main screen.
                if (fromOnboarding) {
                    rxBus.accept(OnboardingRxEvent.ToNextOnboardingPageRxEvent)
                } else {
                    findNavController(this).navigate(
                        SaleFragmentDirections.actionSaleFragmentToMainFragment()
                    )
                }
            }
            is BuyErrorState -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(false)

                // Shown in both modes, unlike SubscriptionErrorState; closing the dialog reloads
                // the available purchases.
                DialogUtils.showMessageDialog(
                    requireContext(), this,
                    subsViewState.errorMessages,
                    onDismissListener = DialogInterface.OnDismissListener {
                        saleViewModel.getAvailablePurchase()
                    }
                )
            }
            is NotLoadAvailableSubscription -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar)
                    .setVisible(false)
                // Has no dismiss listener, so nothing is reloaded after this dialog.
                DialogUtils.showMessageDialog(requireContext(), this, subsViewState.errorMessages, null)
            }
            SubscriptionInProgress -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).setVisible(true)
            }
            else -> Unit
        }

    }

    /**
     * Both callbacks are tied to viewLifecycleOwner, so they are removed with the view and are not
     * stacked when the view is created again.
     */
    private fun setBackPressedListener() {
        if (fromOnboarding) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Which analytic event is sent depends on whether the guard step has already
                    // passed.
                    if (!guardSuccess) {
                        guardChildViewModel.sendAnalyticBackTappedEvent()
                    } else {
                        saleViewModel.sendBackTappedSubscriptionAnalyticEvent()
                    }
                    rxBus.accept(OnboardingRxEvent.ToBackOnboardingPageRxEvent)
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        } else {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = findNavController(this@ThreeTrialsSubscriptionsFragment)
                    navController.navigateUp()
                    saleViewModel.sendSkipSubscriptionNavigationEvent()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    /**
     * A null trialPeriod leaves the button and cancel texts unchanged.
     */
    private fun configureTrialText(trialPeriod: Int?) {
        trialPeriod?.let {
            requireView().findViewById<AppCompatButton>(R.id.button_accept).text =
                requireContext().resources.getQuantityString(
                    R.plurals.subscriptions_try_days_of_free_trial,
                    trialPeriod,
                    trialPeriod
                )

            requireView().findViewById<AppCompatTextView>(R.id.cancel_time_text_view).text =
                requireContext().getString(R.string.subscriptions_cancel_anytime)
        }
    }

    /**
     * The checks run in order, so with one plan index 0 is TOP even though it is also size - 1;
     * for a plan in the middle, such as index 2 of 5, the result is CENTER.
     */
    private fun getItemPosition(index: Int, size: Int): TrialAdapterItem.Position {
        return when (index) {
            0 -> TrialAdapterItem.Position.TOP
            size - 1 -> TrialAdapterItem.Position.BOTTOM
            else -> TrialAdapterItem.Position.CENTER
        }
    }

    /**
     * The title is the button text at the time of the call, so it shows the trial text only if
     * configureTrialText has already run.
     */
    private fun buttonState(
        isEnable: Boolean
    ) {
        val state = OnboardingPaymentButtonState(
            allowPayment = isEnable,
            buttonTitle = requireView().findViewById<AppCompatButton>(
                R.id.button_accept
            ).text.toString()
        )
        rxBus.accept(
            OnboardingRxEvent.UpdatePaymentStateRxEvent(
                state
            )
        )
    }

    private fun hideHeaderIfSmallDevice() {
        // The header is hidden whenever UiUtils.dimension returns 5 or less.
        if (UiUtils.dimension(requireContext(), resources) <= 5) {
            requireView().findViewById<AppCompatImageView>(R.id.header_image).apply {
                visibility = View.GONE
            }
        }
    }

    companion object {
        private const val ONBOARDING_EXTRA = "ONBOARDING_EXTRA"
        private const val ONBOARDING_USER_LANG = "ONBOARDING_USER_LANG"
        private const val IS_HEADER_VISIBLE = "IS_HEADER_VISIBLE"

        /**
         * isAdult is stored under GUARD and only read outside onboarding; userLang may be null
         * only when onboarding is false.
         */
        fun newInstance(
            isAdult: Boolean,
            onboarding: Boolean,
            userLang: String? = null,
            dependencies: ThreeTrialsDependencies
        ): ThreeTrialsSubscriptionsFragment {
            return ThreeTrialsSubscriptionsFragment(dependencies).apply {
                arguments = bundleOf(
                    GUARD to isAdult,
                    ONBOARDING_EXTRA to onboarding,
                    ONBOARDING_USER_LANG to userLang
                )
            }
        }
    }
}
