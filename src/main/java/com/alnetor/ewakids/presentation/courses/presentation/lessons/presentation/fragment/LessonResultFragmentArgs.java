/*
 * Holds the two navigation arguments of the lesson result screen, the earned star count and a
 * CompleteExerciseModel, in a name-keyed map. fromBundle reads and checks both from an Android
 * Bundle, and toBundle writes them back, picking Parcelable or Serializable storage from the model
 * class. Builder assembles or copies instances in code. equals, hashCode and toString read through
 * the getters, so all three see the same values.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel;

import java.io.Serializable;
import java.util.HashMap;

public class LessonResultFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Every path that fills it stores both keys, and exerciseResult is
   * never null.
   */
  private final HashMap arguments = new HashMap();

  private LessonResultFragmentArgs() {
  }

  private LessonResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static LessonResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LessonResultFragmentArgs __result = new LessonResultFragmentArgs();
    // Bundle needs a class loader to unparcel app types such as CompleteExerciseModel, so it is
    // set before any read.
    bundle.setClassLoader(LessonResultFragmentArgs.class.getClassLoader());
    // starsEarned has no default: a missing key throws IllegalArgumentException, while any stored
    // int, zero or negative included, is accepted.
    if (bundle.containsKey("starsEarned")) {
      int starsEarned;
      starsEarned = bundle.getInt("starsEarned");
      __result.arguments.put("starsEarned", starsEarned);
    } else {
      throw new IllegalArgumentException("Required argument \"starsEarned\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("exerciseResult")) {
      CompleteExerciseModel exerciseResult;
      // This check looks at the CompleteExerciseModel class, not the stored object. If the class
      // is neither Parcelable nor Serializable, reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CompleteExerciseModel.class) || Serializable.class.isAssignableFrom(CompleteExerciseModel.class)) {
        // The untyped get returns whatever toBundle stored, Parcelable or Serializable, and the
        // cast then narrows it.
        exerciseResult = (CompleteExerciseModel) bundle.get("exerciseResult");
      } else {
        throw new UnsupportedOperationException(CompleteExerciseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An explicitly null value is rejected like a missing one, so getExerciseResult never
      // returns null for an instance built here.
      if (exerciseResult == null) {
        throw new IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exerciseResult", exerciseResult);
    } else {
      throw new IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStarsEarned() {
    // Unboxes the stored Integer; every construction path puts this key, so unboxing always has a
    // value.
    return (int) arguments.get("starsEarned");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CompleteExerciseModel getExerciseResult() {
    return (CompleteExerciseModel) arguments.get("exerciseResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("starsEarned")) {
      int starsEarned = (int) arguments.get("starsEarned");
      __result.putInt("starsEarned", starsEarned);
    }
    if (arguments.containsKey("exerciseResult")) {
      CompleteExerciseModel exerciseResult = (CompleteExerciseModel) arguments.get("exerciseResult");
      // Mirrors the check in fromBundle: Parcelable classes go through putParcelable, Serializable
      // ones through putSerializable. A class that is neither throws
      // UnsupportedOperationException.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LessonResultFragmentArgs that = (LessonResultFragmentArgs) object;
    // Key presence is compared before each value, matching how toBundle omits absent keys.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with starsEarned 2 the first step gives 31 + 2 = 33, and the result is then 33 * 31
    // plus the exercise result's hash.
    result = 31 * result + getStarsEarned();
    result = 31 * result + (getExerciseResult() != null ? getExerciseResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LessonResultFragmentArgs{"
        + "starsEarned=" + getStarsEarned()
        + ", exerciseResult=" + getExerciseResult()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * starsEarned is stored before the null check, but a null exerciseResult throws and abandons
     * the builder, so no half-filled builder escapes.
     */
    public Builder(int starsEarned, @NonNull CompleteExerciseModel exerciseResult) {
      this.arguments.put("starsEarned", starsEarned);
      if (exerciseResult == null) {
        throw new IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseResult", exerciseResult);
    }

    /**
     * Copies the original's entries; setters on this builder then leave the original untouched.
     */
    public Builder(LessonResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LessonResultFragmentArgs build() {
      // The private constructor copies the builder's entries, so the builder can be changed and
      // reused without affecting instances already built.
      LessonResultFragmentArgs result = new LessonResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStarsEarned(int starsEarned) {
      // Stores any int without a range check.
      this.arguments.put("starsEarned", starsEarned);
      return this;
    }

    @NonNull
    public Builder setExerciseResult(@NonNull CompleteExerciseModel exerciseResult) {
      // Rejects null here, so build never produces an instance without a result.
      if (exerciseResult == null) {
        throw new IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseResult", exerciseResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStarsEarned() {
      return (int) arguments.get("starsEarned");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompleteExerciseModel getExerciseResult() {
      return (CompleteExerciseModel) arguments.get("exerciseResult");
    }
  }
}
