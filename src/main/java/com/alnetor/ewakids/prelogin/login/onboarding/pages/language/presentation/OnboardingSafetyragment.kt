/*
 * Onboarding page that only inflates a static safety layout.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import androidx.fragment.app.Fragment

import com.alnetor.ewakids.R

class OnboardingSafetyragment : Fragment(R.layout.safety_onboarding_layout)
