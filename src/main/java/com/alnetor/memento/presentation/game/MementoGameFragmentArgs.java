/*
 * Holds the one required string argument, "game_id", that the game screen receives, and converts
 * it to and from a Bundle. fromBundle is the way in: it rejects a missing or null value, so any
 * instance it returns has a non-null game id. toBundle is the way out and writes the same key
 * back. Builder offers a second way to create an instance, either from a game id or from another
 * instance's values, and build copies its map into the new object.
 */
package com.alnetor.memento.presentation.game;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MementoGameFragmentArgs implements NavArgs {
  /**
   * Keys match the Bundle keys; the raw map means getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  private MementoGameFragmentArgs() {
  }

  private MementoGameFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setGameId calls on the Builder do not change an already
    // built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MementoGameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MementoGameFragmentArgs __result = new MementoGameFragmentArgs();
    // Setting the class loader before any read lets the Bundle unmarshal custom classes it may
    // contain.
    bundle.setClassLoader(MementoGameFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value both end in IllegalArgumentException, each with
    // its own message.
    if (bundle.containsKey("game_id")) {
      String gameId;
      gameId = bundle.getString("game_id");
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("game_id", gameId);
    } else {
      throw new IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGameId() {
    // Non-null for instances from fromBundle or from a Builder given an id, since both paths
    // reject null.
    return (String) arguments.get("game_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("game_id")) {
      String gameId = (String) arguments.get("game_id");
      __result.putString("game_id", gameId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MementoGameFragmentArgs that = (MementoGameFragmentArgs) object;
    if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
      return false;
    }
    if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: game id "a" (hash 97) gives 31*1+97 = 128.
    result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MementoGameFragmentArgs{"
        + "gameId=" + getGameId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MementoGameFragmentArgs original) {
      // Copies the original's entries, so changing the builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String gameId) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
    }

    @NonNull
    public MementoGameFragmentArgs build() {
      MementoGameFragmentArgs result = new MementoGameFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGameId(@NonNull String gameId) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGameId() {
      return (String) arguments.get("game_id");
    }
  }
}
