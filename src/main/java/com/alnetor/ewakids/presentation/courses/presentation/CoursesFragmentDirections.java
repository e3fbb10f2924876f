/*
 * Builds the navigation directions used to leave the courses screen. Each static method returns a
 * NavDirections object that pairs a navigation action id with the arguments its destination
 * expects. The two action classes keep their arguments in a private map and reject a null string
 * argument both at construction and in their setters. They copy that map into a fresh Bundle
 * whenever getArguments is called. Equality and hashing cover the argument values and the action
 * id, so two directions built from the same inputs compare equal and hash alike.
 */
package com.alnetor.ewakids.presentation.courses.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

import java.util.HashMap;

public class CoursesFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it only serves as a holder for the static factory
   * methods.
   */
  private CoursesFragmentDirections() {
  }

  /**
   * The returned object already holds both arguments; passing a null style throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionMainFragmentToSaleFragment actionMainFragmentToSaleFragment(
      boolean isAdult, @NonNull String style) {
    return new ActionMainFragmentToSaleFragment(isAdult, style);
  }

  @NonNull
  public static ActiontolessonRootFragment actiontolessonRootFragment(@NonNull String lessonId) {
    return new ActiontolessonRootFragment(lessonId);
  }

  /**
   * This action carries only its id and no arguments.
   */
  @NonNull
  public static NavDirections actionMainFragmentToSettingsRootFragmnet() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsRootFragmnet);
  }

  public static class ActionMainFragmentToSaleFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; only the keys "isAdult" and "style" are ever
     * stored, and the constructor sets both, so every instance has both keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToSaleFragment(boolean isAdult, @NonNull String style) {
      this.arguments.put("isAdult", isAdult);
      // The @NonNull annotation is not enforced at run time, so the check is explicit; isAdult is
      // stored first, but a throw here means the half-filled object never escapes.
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
    }

    @NonNull
    public ActionMainFragmentToSaleFragment setIsAdult(boolean isAdult) {
      this.arguments.put("isAdult", isAdult);
      return this;
    }

    @NonNull
    public ActionMainFragmentToSaleFragment setStyle(@NonNull String style) {
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, using the same key names as the map; the containsKey
      // guards always pass here because the constructor stores both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAdult")) {
        // The cast unboxes a Boolean; it cannot hit a missing value because the key is always set.
        boolean isAdult = (boolean) arguments.get("isAdult");
        __result.putBoolean("isAdult", isAdult);
      }
      if (arguments.containsKey("style")) {
        String style = (String) arguments.get("style");
        __result.putString("style", style);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getIsAdult() {
      // Unboxing is safe because the constructor always stores isAdult.
      return (boolean) arguments.get("isAdult");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getStyle() {
      return (String) arguments.get("style");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToSaleFragment that = (ActionMainFragmentToSaleFragment) object;
      // Compares presence of each key first and only then the values, so an absent key never
      // reaches the unboxing getter.
      if (arguments.containsKey("isAdult") != that.arguments.containsKey("isAdult")) {
        return false;
      }
      if (getIsAdult() != that.getIsAdult()) {
        return false;
      }
      if (arguments.containsKey("style") != that.arguments.containsKey("style")) {
        return false;
      }
      // Null-safe comparison of the two style strings.
      if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
        return false;
      }
      // Both objects are of the same class at this point, so they share the same constant action
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with isAdult true, a style hash of h and action id a, the result is 31*(31*1+1)+h
      // = 992+h, then 31*(992+h)+a = 30752+31h+a.
      int result = 1;
      result = 31 * result + (getIsAdult() ? 1 : 0);
      result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example, "ActionMainFragmentToSaleFragment(actionId=<id>){isAdult=true,
      // style=<style>}".
      return "ActionMainFragmentToSaleFragment(actionId=" + getActionId() + "){isAdult=" + getIsAdult() + ", style=" + getStyle() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_saleFragment;
    }
  }

  /**
   * Navigates to the lesson root screen with a single required lessonId string, following the same
   * map-backed pattern as the sale action.
   */
  public static class ActiontolessonRootFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActiontolessonRootFragment(@NonNull String lessonId) {
      // An explicit null check, because the annotation alone does not stop a null being passed at
      // run time.
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonId", lessonId);
    }

    @NonNull
    public ActiontolessonRootFragment setLessonId(@NonNull String lessonId) {
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonId", lessonId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The key always exists, since the constructor and the setter are the only writers and both
      // store it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("lessonId")) {
        String lessonId = (String) arguments.get("lessonId");
        __result.putString("lessonId", lessonId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getLessonId() {
      return (String) arguments.get("lessonId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActiontolessonRootFragment that = (ActiontolessonRootFragment) object;
      if (arguments.containsKey("lessonId") != that.arguments.containsKey("lessonId")) {
        return false;
      }
      // Null-safe string comparison, even though the checks above keep lessonId from ever being
      // null.
      if (getLessonId() != null ? !getLessonId().equals(that.getLessonId()) : that.getLessonId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with a lessonId hash of h and action id a, the result is 31*(31*1+h)+a =
      // 961+31h+a.
      int result = 1;
      result = 31 * result + (getLessonId() != null ? getLessonId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActiontolessonRootFragment(actionId=" + getActionId() + "){lessonId=" + getLessonId() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.actiontolessonRootFragment;
    }
  }
}
