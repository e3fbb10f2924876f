/*
 * Builds the argument-free navigation action from the games fragment to the memento navigation
 * graph.
 */
package com.alnetor.ewakids;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class GamesFragmentDirections {
  private GamesFragmentDirections() {
  }

  public static NavDirections actionGamesFragmentToMementoNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_gamesFragment_to_memento_nav_graph);
  }
}
