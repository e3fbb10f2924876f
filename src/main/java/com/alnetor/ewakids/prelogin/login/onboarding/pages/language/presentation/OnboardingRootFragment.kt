/*
 * Runs the onboarding flow as a parent fragment that shows one child page at a time in a
 * container, driven by the view model's page-state and button-state streams. User actions reach
 * the view model from three places: the Next button, back presses and RxBus events. Child pages
 * implementing PageButtonClick can handle Next themselves before the view model advances. Bus
 * subscriptions are held in a CompositeDisposable tied to the view, and the injector's component
 * is cleared when the fragment is destroyed.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alnetor.commonui.dialogutils.DialogUtils.showMessageDialog
import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewakids.R
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingComponent
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingInteractorInjector
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingPage
import com.alnetor.ewakids.prelogin.login.onboarding.pages.PageButtonClick
import com.alnetor.ewakids.prelogin.login.onboarding.pages.PageCreator
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardViewError
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardViewState
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardViewStateSuccess
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingClose
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingFinish
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingViewModel
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies
import com.alnetor.ewakids.utils.rx.OnboardingRxEvent
import com.alnetor.ewakids.utils.rx.RxBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingRootFragment : Fragment(R.layout.fragment_onboarding), BuyButtonPurchase {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var component: OnboardingComponent
    private lateinit var onboardingViewModel: OnboardingViewModel
    private lateinit var buttonBottomSheetBehavior: BottomSheetBehavior<View>
    private val disposable = CompositeDisposable()

    /**
     * Injection, the child fragment factory and the view model are set up before super.onCreate
     * because that call can restore child fragments, and a restored
     * ThreeTrialsSubscriptionsFragment can only be rebuilt once the factory is in place. The
     * activity must be MainActivity and its uiComponent must implement OnboardingDependencies, or
     * the casts throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val onboardingInteractor =
            OnboardingInteractorInjector.instance.getComponent(
                (requireActivity() as MainActivity).uiComponent as OnboardingDependencies
            )
        component = onboardingInteractor
        component.inject(this)

        // The subscriptions page gets its dependencies from the onboarding component
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // Any class other than ThreeTrialsSubscriptionsFragment falls back to the default
                // no-argument instantiation.
                return when (loadFragmentClass(classLoader, className)) {
                    ThreeTrialsSubscriptionsFragment::class.java -> {
                        // The component must also implement ThreeTrialsDependencies, or this cast
                        // throws.
                        ThreeTrialsSubscriptionsFragment(component as ThreeTrialsDependencies)
                    }
                    else -> {
                        super.instantiate(classLoader, className)
                    }
                }
            }
        }

        onboardingViewModel =
            ViewModelProviders.of(this, viewModelFactory)[OnboardingViewModel::class.java]

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior below is assigned only after these observers are registered. LiveData
        // delivers values only once the view lifecycle is started, so updateButtonState never sees
        // it unassigned.
        onboardingViewModel.onboardingState()
            .observe(viewLifecycleOwner, Observer { state -> showCurrentPage(state) })

        onboardingViewModel.buttonState()
            .observe(viewLifecycleOwner, Observer { state -> updateButtonState(state) })

        buttonBottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById(R.id.button_sheet_layout))

        onboardingViewModel.loadOnboardingPages()

        requireView().findViewById<AppCompatButton>(R.id.button_next)
            .setOnClickListener { invokeButtonNextClick() }

        // The callback is enabled and bound to the view lifecycle, so it takes every back press
        // while the view exists. The view model then decides which page or state comes next.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    childFragmentManager.popBackStack()
                    onboardingViewModel.onBackClick()
                }
            }
        )

        disposable.add(rxBus.subscribeToEvent(OnboardingRxEvent.ToNextOnboardingPageRxEvent::class) {
            onboardingViewModel.onNextClick()
        })

        // A cancelled payment moves forward in the same way as an explicit next event.
        disposable.add(rxBus.subscribeToEvent(OnboardingRxEvent.PaymentCancelOnboardingRxEvent::class) {
            onboardingViewModel.onNextClick()
        })

        disposable.add(rxBus.subscribeToEvent(OnboardingRxEvent.UpdatePaymentStateRxEvent::class) {
            onboardingViewModel.updatePaymentButtonState(it.onboardingPaymentState)
        })

        disposable.add(rxBus.subscribeToEvent(OnboardingRxEvent.ToBackOnboardingPageRxEvent::class) {
            onboardingViewModel.onBackClick()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the container usable, so new subscriptions can be added
        // when the view is recreated.
        disposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the component here means a later onboarding session gets a fresh component from
        // the injector.
        OnboardingInteractorInjector.instance.clear()
    }

    private fun showCurrentPage(stateViewModel: OnboardViewState) {
        when (stateViewModel) {
            is OnboardViewStateSuccess -> {
                changeOnboardingPage(
                    stateViewModel.onboardingPage,
                    stateViewModel.animation,
                    stateViewModel.subscriptionStyle,
                    stateViewModel.userChosenOnboardLang
                )
            }
            is OnboardingFinish -> {
                // The onboarding destination is popped before navigating, so going back from the
                // main screen does not return to onboarding.
                val navController = findNavController()
                navController.popBackStack()
                navController.navigate(R.id.mainFragment)
            }
            is OnboardViewError -> {
                showErrorDialog(stateViewModel.error)
            }
            is OnboardingClose -> {
                findNavController().also {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Button text is replaced only when non-empty, so a state with blank text keeps the current
     * label. For example, enable=false with text "" disables the button and leaves its label
     * unchanged.
     */
    private fun updateButtonState(buttonState: ButtonState) {
        requireView().findViewById<AppCompatButton>(R.id.button_next).isEnabled = buttonState.enable

        if (buttonState.text.isNotEmpty()) {
            requireView().findViewById<AppCompatButton>(R.id.button_next).text = buttonState.text
        }

        val isDisplayButton = buttonState.show
        // show=true expands the bottom sheet holding the button, and show=false collapses it.
        buttonBottomSheetBehavior.state =
            if (isDisplayButton) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * A null page leaves the current child in place. Otherwise PageCreator builds the page from
     * its id, style, chosen language and component.
     */
    private fun changeOnboardingPage(
        page: OnboardingPage?,
        animationShowPageType: AnimationShowPageType,
        subscriptionStyle: SubscriptionStyle,
        userChosenLanguage: String?

    ) {
        if (page != null) {
            val pageId = page.id
            val pageFragment =
                PageCreator.createPage(pageId, subscriptionStyle, userChosenLanguage, component)
            val transaction = childFragmentManager.beginTransaction()
            when (animationShowPageType) {
                // NEXT slides the new page in from the right and the old one out to the left. BACK
                // mirrors this, and NONE uses the standard open transition.
                AnimationShowPageType.NEXT -> {
                    transaction.setCustomAnimations(
                        R.anim.onboarding_slide_in_right,
                        R.anim.onboarding_slide_out_left
                    )
                }
                AnimationShowPageType.BACK -> {
                    transaction.setCustomAnimations(
                        R.anim.onboarding_slide_in_left,
                        R.anim.onboarding_slide_out_right
                    )
                }
                AnimationShowPageType.NONE -> {
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
            }
            // commitAllowingStateLoss lets a state arriving after onSaveInstanceState still commit
            // without throwing, at the cost that this page swap may not survive state restoration.
            transaction.replace(R.id.container, pageFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        showMessageDialog(
            errorMessage
        )
    }

    /**
     * A page implementing PageButtonClick gets the click first and returns true if it handled it;
     * only a false result advances the view model. Pages without the interface always advance and
     * may also send an analytics event.
     */
    private fun invokeButtonNextClick() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is PageButtonClick) {
            val isProcessed = currentFragment.onProcessedNextButtonClick()
            if (!isProcessed) onboardingViewModel.onNextClick()
        } else {
            onboardingViewModel.onNextClick()
            sendAnalyticEvent(currentFragment)
        }
    }


    /**
     * This sets the sheet's visibility directly, separate from the expanded or collapsed state
     * that updateButtonState applies.
     */
    override fun toggleButtonPurchase(isVisible: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.button_sheet_layout).isVisible = isVisible
    }

    /**
     * Only OnboardingAboutChildFragment produces an event, the birthday event; every other page,
     * including null, sends nothing.
     */
    private fun sendAnalyticEvent(currentFragment: Fragment?) {
        when (currentFragment) {
            is OnboardingAboutChildFragment -> {
                onboardingViewModel.sendBirthdayEvent()
            }
        }
    }
}
