/*
 * Supplies the two argument-free navigation actions that leave the launch screen, one to
 * onboarding and one to the main screen; this class does not choose between them.
 */
package com.alnetor.ewakids.launch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

public class LaunchFragmentDirections {
  private LaunchFragmentDirections() {
  }

  public static NavDirections actionLaunchFragmentToOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_launchFragment_to_onboardingFragment);
  }

  public static NavDirections actionLaunchFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_launchFragment_to_mainFragment);
  }
}
