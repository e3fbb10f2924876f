/*
 * Maps each onboarding button style to an Android color resource id.
 */
package com.alnetor.ewa_core.subscription.presentation

import androidx.annotation.ColorRes
import com.alnetor.ewa_core.R

enum class OnboardingColorButtonStyle(@ColorRes val colorRes: Int) {
    YELLOW(R.color.yellow),
    GREEN(R.color.green_right),
    ;
}
