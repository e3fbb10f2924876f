/*
 * Holds the navigation action that leads from the onboarding screen to the main screen.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

public class OnboardingRootFragmentDirections {
    private OnboardingRootFragmentDirections() {
        // Static factory class
    }

    /**
     * The action takes no arguments, so the returned directions carry only the action id, and a
     * NavController uses that id to navigate.
     */
    public static NavDirections actionOnboardingFragmentToMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_mainFragment);
    }
}
