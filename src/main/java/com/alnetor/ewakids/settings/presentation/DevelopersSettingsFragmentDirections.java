/*
 * Offers the single navigation action out of the developer settings screen, to the launch screen,
 * as an argument-free NavDirections; the private constructor leaves only the static method.
 */
package com.alnetor.ewakids.settings.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

public class DevelopersSettingsFragmentDirections {
  private DevelopersSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDevelopersSettingsFragmentToLaunchFragment() {
    return new ActionOnlyNavDirections(R.id.action_developersSettingsFragment_to_launchFragment);
  }
}
