/*
 * Builds the navigation request that goes from the chooser screen to the game screen, carrying one
 * string argument under the key "game_id". ToMementoGame has a private constructor, so the static
 * toMementoGame factory is the only way to create one. Through the NavDirections interface, a
 * NavController reads getActionId for the action to follow and getArguments for the Bundle handed
 * to the destination.
 */
package com.alnetor.memento.presentation.chooser;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnetor.memento.R;

import java.util.HashMap;

/**
 * The private constructor keeps this holder from being instantiated; it exists only for its static
 * factory.
 */
public class ChooserFragmentDirections {
  private ChooserFragmentDirections() {
  }

  public static ToMementoGame toMementoGame(@NonNull String gameId) {
    return new ToMementoGame(gameId);
  }

  public static class ToMementoGame implements NavDirections {
    /**
     * Values are keyed by the same strings later written into the Bundle; the map is raw, so each
     * getter casts what it reads back.
     */
    private final HashMap arguments = new HashMap();

    private ToMementoGame(@NonNull String gameId) {
      // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
      // id fail at once with IllegalArgumentException.
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
    }

    @NonNull
    public ToMementoGame setGameId(@NonNull String gameId) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored id in place and returns the same object, so calls can be chained
      // before navigating.
      this.arguments.put("game_id", gameId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores game_id, so this branch runs for every instance built
      // through the factory.
      if (arguments.containsKey("game_id")) {
        String gameId = (String) arguments.get("game_id");
        __result.putString("game_id", gameId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toMementoGame;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGameId() {
      return (String) arguments.get("game_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMementoGame that = (ToMementoGame) object;
      // Equality checks key presence first, then the id value, then the action id, so two requests
      // are equal only if they lead to the same action with the same game id.
      if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
        return false;
      }
      if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for game id "a" (hash 97), result becomes 31*1+97 = 128, and the next line gives
      // 31*128 + actionId = 3968 + actionId.
      result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMementoGame(actionId=" + getActionId() + "){"
          + "gameId=" + getGameId()
          + "}";
    }
  }
}
