/*
 * Closed set of onboarding bus events: go to the next or previous page, cancel payment, or carry a
 * new payment button state.
 */
package com.alnetor.ewakids.utils.rx

sealed class OnboardingRxEvent : RxBusEvent {

    object ToNextOnboardingPageRxEvent : OnboardingRxEvent()

    object ToBackOnboardingPageRxEvent : OnboardingRxEvent()

    object PaymentCancelOnboardingRxEvent : OnboardingRxEvent()

    data class UpdatePaymentStateRxEvent(
        val onboardingPaymentState: OnboardingPaymentButtonState
    ) : OnboardingRxEvent()

}
