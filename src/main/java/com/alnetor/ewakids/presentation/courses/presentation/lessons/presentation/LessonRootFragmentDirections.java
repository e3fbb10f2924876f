/*
 * Describes the navigation action from the lesson root screen to the lesson result screen,
 * carrying a star count and a CompleteExerciseModel. tolessonResultFragment creates the action
 * object, and the setters can replace either value. getArguments turns the stored values into a
 * Bundle for the navigator, and getActionId names the action. Both values are always present,
 * because the only constructor stores them and rejects a null result.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel;

import java.io.Serializable;
import java.util.HashMap;

public class LessonRootFragmentDirections {
  private LessonRootFragmentDirections() {
  }

  /**
   * Creates the action; throws IllegalArgumentException when exerciseResult is null.
   */
  @NonNull
  public static TolessonResultFragment tolessonResultFragment(int starsEarned,
      @NonNull CompleteExerciseModel exerciseResult) {
    return new TolessonResultFragment(starsEarned, exerciseResult);
  }

  public static class TolessonResultFragment implements NavDirections {
    /**
     * Holds "starsEarned" as a boxed Integer and "exerciseResult". The constructor sets both keys
     * and the setters only replace them, so the getters never read a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private TolessonResultFragment(int starsEarned, @NonNull CompleteExerciseModel exerciseResult) {
      // starsEarned is stored before the null check, but the exception on a null result discards
      // the half-built object, so no action escapes with only one value.
      this.arguments.put("starsEarned", starsEarned);
      if (exerciseResult == null) {
        throw new IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseResult", exerciseResult);
    }

    @NonNull
    public TolessonResultFragment setStarsEarned(int starsEarned) {
      this.arguments.put("starsEarned", starsEarned);
      return this;
    }

    @NonNull
    public TolessonResultFragment setExerciseResult(@NonNull CompleteExerciseModel exerciseResult) {
      if (exerciseResult == null) {
        throw new IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseResult", exerciseResult);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("starsEarned")) {
        int starsEarned = (int) arguments.get("starsEarned");
        __result.putInt("starsEarned", starsEarned);
      }
      if (arguments.containsKey("exerciseResult")) {
        CompleteExerciseModel exerciseResult = (CompleteExerciseModel) arguments.get("exerciseResult");
        // The choice between putParcelable and putSerializable depends on the
        // CompleteExerciseModel class, not on the object's runtime type. If the class is neither,
        // UnsupportedOperationException is thrown here when the Bundle is built, not when the
        // action is created.
        if (Parcelable.class.isAssignableFrom(CompleteExerciseModel.class) || exerciseResult == null) {
          __result.putParcelable("exerciseResult", Parcelable.class.cast(exerciseResult));
        } else if (Serializable.class.isAssignableFrom(CompleteExerciseModel.class)) {
          __result.putSerializable("exerciseResult", Serializable.class.cast(exerciseResult));
        } else {
          throw new UnsupportedOperationException(CompleteExerciseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getStarsEarned() {
      // Unboxes the stored Integer; the constructor guarantees the key exists, so this cannot
      // unbox null.
      return (int) arguments.get("starsEarned");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompleteExerciseModel getExerciseResult() {
      return (CompleteExerciseModel) arguments.get("exerciseResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      TolessonResultFragment that = (TolessonResultFragment) object;
      if (arguments.containsKey("starsEarned") != that.arguments.containsKey("starsEarned")) {
        return false;
      }
      if (getStarsEarned() != that.getStarsEarned()) {
        return false;
      }
      if (arguments.containsKey("exerciseResult") != that.arguments.containsKey("exerciseResult")) {
        return false;
      }
      if (getExerciseResult() != null ? !getExerciseResult().equals(that.getExerciseResult()) : that.getExerciseResult() != null) {
        return false;
      }
      // The action id is part of equality, so two actions built from this class are equal only if
      // both arguments match; the id itself is a constant here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with starsEarned 3 the first step gives 31 + 3 = 34. The next step gives 34 * 31
      // plus the result's hash, and that total times 31 plus the action id is returned.
      result = 31 * result + getStarsEarned();
      result = 31 * result + (getExerciseResult() != null ? getExerciseResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "TolessonResultFragment(actionId=" + getActionId() + "){"
          + "starsEarned=" + getStarsEarned()
          + ", exerciseResult=" + getExerciseResult()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.tolessonResultFragment;
    }
  }
}
