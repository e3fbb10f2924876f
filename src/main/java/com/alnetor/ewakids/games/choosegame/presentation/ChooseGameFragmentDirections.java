/*
 * Supplies the argument-free navigation action from the choose-game screen to the games screen;
 * the class holds no state and cannot be instantiated.
 */
package com.alnetor.ewakids.games.choosegame.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

public class ChooseGameFragmentDirections {
  private ChooseGameFragmentDirections() {
  }

  public static NavDirections actionChooseGameFragmentToGamesFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseGameFragment_to_gamesFragment);
  }
}
