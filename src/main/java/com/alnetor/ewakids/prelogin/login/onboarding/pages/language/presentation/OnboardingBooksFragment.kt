/*
 * Shows the books onboarding page from its layout, with no logic of its own.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import androidx.fragment.app.Fragment

import com.alnetor.ewakids.R

class OnboardingBooksFragment : Fragment(R.layout.books_onboarding_layout)
