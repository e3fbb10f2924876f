/*
 * Holds the result screen's navigation arguments: a game id string, an integer reward and a
 * HashMap of words with errors. The constructor is private, so fromBundle is the only way to build
 * an instance. It reads each key from a Bundle, rejects a missing key or a null value with
 * IllegalArgumentException, and stores the values in one untyped map that the getters cast back.
 * toBundle writes the same three keys back with the same names and types, and equals, hashCode and
 * toString work from the three values.
 */
package com.alnetor.memento.presentation.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MementoResultFragmentArgs implements NavArgs {
  /**
   * Raw map shared by all getters. fromBundle puts all three keys in or throws, so each getter
   * always finds its key.
   */
  private final HashMap arguments = new HashMap();

  private MementoResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MementoResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MementoResultFragmentArgs __result = new MementoResultFragmentArgs();
    // Sets the class loader before any value is read, so the Serializable map can be resolved with
    // this class's loader.
    bundle.setClassLoader(MementoResultFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("reward")) {
      int reward;
      // The key is known to exist at this point, so getInt returns the stored value rather than
      // its zero default.
      reward = bundle.getInt("reward");
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wordsWithErrors")) {
      HashMap wordsWithErrors;
      // HashMap implements Serializable, so this test passes and the map is read with a plain get
      // and cast. A stored value of another type fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(HashMap.class) || Serializable.class.isAssignableFrom(HashMap.class)) {
        wordsWithErrors = (HashMap) bundle.get("wordsWithErrors");
      } else {
        throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (wordsWithErrors == null) {
        throw new IllegalArgumentException("Argument \"wordsWithErrors\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wordsWithErrors", wordsWithErrors);
    } else {
      throw new IllegalArgumentException("Required argument \"wordsWithErrors\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGameId() {
    return (String) arguments.get("game_id");
  }

  @SuppressWarnings("unchecked")
  public int getReward() {
    // Unboxes the stored Integer. This is safe to rely on because fromBundle always stores one.
    return (int) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HashMap getWordsWithErrors() {
    return (HashMap) arguments.get("wordsWithErrors");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("game_id")) {
      String gameId = (String) arguments.get("game_id");
      __result.putString("game_id", gameId);
    }
    if (arguments.containsKey("reward")) {
      int reward = (int) arguments.get("reward");
      __result.putInt("reward", reward);
    }
    if (arguments.containsKey("wordsWithErrors")) {
      HashMap wordsWithErrors = (HashMap) arguments.get("wordsWithErrors");
      // The map is stored through putSerializable, which matches the raw get that fromBundle uses
      // to read it back.
      __result.putSerializable("wordsWithErrors", Serializable.class.cast(wordsWithErrors));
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
    MementoResultFragmentArgs that = (MementoResultFragmentArgs) object;
    // Compares the values by content, not by identity. The null branches cover the general case,
    // though fromBundle never stores a null game id or map.
    if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
      return false;
    }
    if (getReward() != that.getReward()) {
      return false;
    }
    if (getWordsWithErrors() != null ? !getWordsWithErrors().equals(that.getWordsWithErrors()) : that.getWordsWithErrors() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With all three values set, the result is 29791 + 961 * gameId hash + 31 * reward + map hash,
    // with int overflow wrapping. For example, a game id hash of 0, a reward of 5 and an empty map
    // (hash 0) give 29946.
    result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
    result = 31 * result + getReward();
    result = 31 * result + (getWordsWithErrors() != null ? getWordsWithErrors().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the values through the getters, so the output matches what equals compares.
    return "MementoResultFragmentArgs{"
        + "gameId=" + getGameId()
        + ", reward=" + getReward()
        + ", wordsWithErrors=" + getWordsWithErrors()
        + "}";
  }
}
