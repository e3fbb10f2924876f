/*
 * Holds the single navigation argument "lessonId" for the lesson root screen in a name-keyed map
 * and moves it to and from an Android Bundle. fromBundle reads and checks a Bundle, toBundle
 * writes one back, and Builder assembles instances in code. equals, hashCode and toString all read
 * the value through getLessonId.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LessonRootFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. fromBundle and the builders are its only writers, and they store
   * lessonId only when it is non-null.
   */
  private final HashMap arguments = new HashMap();

  private LessonRootFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to that Builder do not reach an instance
   * already built.
   */
  private LessonRootFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static LessonRootFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LessonRootFragmentArgs __result = new LessonRootFragmentArgs();
    // Bundle needs a class loader to unparcel app types, so it is set before any read.
    bundle.setClassLoader(LessonRootFragmentArgs.class.getClassLoader());
    // A missing key and a null string both throw IllegalArgumentException, so a returned instance
    // always holds a non-null lessonId.
    if (bundle.containsKey("lessonId")) {
      String lessonId;
      lessonId = bundle.getString("lessonId");
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonId", lessonId);
    } else {
      throw new IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLessonId() {
    return (String) arguments.get("lessonId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is left out of the Bundle rather than written as null.
    if (arguments.containsKey("lessonId")) {
      String lessonId = (String) arguments.get("lessonId");
      __result.putString("lessonId", lessonId);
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
    LessonRootFragmentArgs that = (LessonRootFragmentArgs) object;
    // Key presence is compared before the values, so an instance without lessonId never equals one
    // that has it.
    if (arguments.containsKey("lessonId") != that.arguments.containsKey("lessonId")) {
      return false;
    }
    if (getLessonId() != null ? !getLessonId().equals(that.getLessonId()) : that.getLessonId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with lessonId null the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getLessonId() != null ? getLessonId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LessonRootFragmentArgs{"
        + "lessonId=" + getLessonId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries; setLessonId can then change the copy without touching the
     * original.
     */
    public Builder(LessonRootFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String lessonId) {
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonId", lessonId);
    }

    @NonNull
    public LessonRootFragmentArgs build() {
      LessonRootFragmentArgs result = new LessonRootFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLessonId(@NonNull String lessonId) {
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonId", lessonId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonId() {
      return (String) arguments.get("lessonId");
    }
  }
}
