/*
 * Gives the navigation action from the sale screen to the main screen as a NavDirections object
 * that carries no arguments.
 */
package com.alnetor.ewakids.sales.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

public class SaleFragmentDirections {
  private SaleFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSaleFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_saleFragment_to_mainFragment);
  }
}
