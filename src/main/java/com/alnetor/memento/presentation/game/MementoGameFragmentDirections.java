/*
 * Builds the two navigation requests that leave the game screen. ToMementoRules carries the game
 * id and a source string. ToMementoResult carries the game id, an integer reward and a map of
 * words with errors. Each request keeps its values in a private map under fixed keys and copies
 * them into a fresh Bundle in getArguments, while getActionId names the action to follow. Both
 * classes have private constructors, so the static factories are the entry points; setters replace
 * values in place and return the same object for chaining.
 */
package com.alnetor.memento.presentation.game;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnetor.memento.R;

import java.io.Serializable;
import java.util.HashMap;

public class MementoGameFragmentDirections {
  private MementoGameFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException through the constructor if either string is null.
   */
  public static ToMementoRules toMementoRules(@NonNull String gameId, @NonNull String source) {
    return new ToMementoRules(gameId, source);
  }

  /**
   * The map is raw, so neither its key nor its value types are checked here.
   */
  public static ToMementoResult toMementoResult(@NonNull String gameId, int reward,
      @NonNull HashMap wordsWithErrors) {
    return new ToMementoResult(gameId, reward, wordsWithErrors);
  }

  public static class ToMementoRules implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, so a null gameId is reported even when source is also null.
     */
    private ToMementoRules(@NonNull String gameId, @NonNull String source) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public ToMementoRules setGameId(@NonNull String gameId) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
      return this;
    }

    @NonNull
    public ToMementoRules setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores both keys, so both branches run for any instance from the factory.
      if (arguments.containsKey("game_id")) {
        String gameId = (String) arguments.get("game_id");
        __result.putString("game_id", gameId);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toMementoRules;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGameId() {
      return (String) arguments.get("game_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMementoRules that = (ToMementoRules) object;
      if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
        return false;
      }
      if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
        return false;
      }
      // Fields are compared one at a time in a fixed order: presence, then value, then the action
      // id last.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
      // Example: game id "a" (97) and source "b" (98) give 128, then 31*128+98 = 4066, then
      // 31*4066 + actionId = 126046 + actionId.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMementoRules(actionId=" + getActionId() + "){"
          + "gameId=" + getGameId()
          + ", source=" + getSource()
          + "}";
    }
  }

  public static class ToMementoResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMementoResult(@NonNull String gameId, int reward,
        @NonNull HashMap wordsWithErrors) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
      // Stored as a boxed Integer with no range check, so zero and negative rewards are accepted.
      this.arguments.put("reward", reward);
      if (wordsWithErrors == null) {
        throw new IllegalArgumentException("Argument \"wordsWithErrors\" is marked as non-null but was passed a null value.");
      }
      // The caller's map is stored by reference, so later changes to that map show up in
      // getArguments, equals and hashCode.
      this.arguments.put("wordsWithErrors", wordsWithErrors);
    }

    @NonNull
    public ToMementoResult setGameId(@NonNull String gameId) {
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("game_id", gameId);
      return this;
    }

    @NonNull
    public ToMementoResult setReward(int reward) {
      this.arguments.put("reward", reward);
      return this;
    }

    @NonNull
    public ToMementoResult setWordsWithErrors(
        @NonNull HashMap wordsWithErrors) {
      if (wordsWithErrors == null) {
        throw new IllegalArgumentException("Argument \"wordsWithErrors\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wordsWithErrors", wordsWithErrors);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("game_id")) {
        String gameId = (String) arguments.get("game_id");
        __result.putString("game_id", gameId);
      }
      if (arguments.containsKey("reward")) {
        // Casting the stored Object to int unboxes the Integer; the constructor always stores a
        // reward, so a value is present here.
        int reward = (int) arguments.get("reward");
        __result.putInt("reward", reward);
      }
      if (arguments.containsKey("wordsWithErrors")) {
        HashMap wordsWithErrors = (HashMap) arguments.get("wordsWithErrors");
        if (Parcelable.class.isAssignableFrom(HashMap.class) || wordsWithErrors == null) {
          __result.putParcelable("wordsWithErrors", Parcelable.class.cast(wordsWithErrors));
        } else if (Serializable.class.isAssignableFrom(HashMap.class)) {
          // HashMap implements Serializable, so a non-null map is stored with putSerializable; its
          // keys and values also need to be serializable if the Bundle is parcelled.
          __result.putSerializable("wordsWithErrors", Serializable.class.cast(wordsWithErrors));
        } else {
          throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toMementoResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGameId() {
      return (String) arguments.get("game_id");
    }

    @SuppressWarnings("unchecked")
    public int getReward() {
      // Unboxes the stored Integer.
      return (int) arguments.get("reward");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HashMap getWordsWithErrors() {
      return (HashMap) arguments.get("wordsWithErrors");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMementoResult that = (ToMementoResult) object;
      if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
        return false;
      }
      if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
        return false;
      }
      if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
        return false;
      }
      // Rewards are compared as plain ints, with no null case because the value is always set.
      if (getReward() != that.getReward()) {
        return false;
      }
      if (arguments.containsKey("wordsWithErrors") != that.arguments.containsKey("wordsWithErrors")) {
        return false;
      }
      // HashMap.equals compares entries, so two distinct maps with the same contents count as
      // equal.
      if (getWordsWithErrors() != null ? !getWordsWithErrors().equals(that.getWordsWithErrors()) : that.getWordsWithErrors() != null) {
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
      result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
      // The reward adds to the hash directly. Example: game id "a" gives 128, then with reward 10,
      // 31*128+10 = 3978.
      result = 31 * result + getReward();
      result = 31 * result + (getWordsWithErrors() != null ? getWordsWithErrors().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMementoResult(actionId=" + getActionId() + "){"
          + "gameId=" + getGameId()
          + ", reward=" + getReward()
          + ", wordsWithErrors=" + getWordsWithErrors()
          + "}";
    }
  }
}
