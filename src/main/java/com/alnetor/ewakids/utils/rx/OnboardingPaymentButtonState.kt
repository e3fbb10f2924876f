/*
 * Immutable payment button state; defaults allow payment with an empty title.
 */
package com.alnetor.ewakids.utils.rx

data class OnboardingPaymentButtonState(
    val allowPayment: Boolean = true,
    val buttonTitle: String = ""
)
