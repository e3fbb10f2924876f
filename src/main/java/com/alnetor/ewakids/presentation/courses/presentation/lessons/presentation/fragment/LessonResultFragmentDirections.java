/*
 * Builds the navigation actions that leave the lesson result screen, each a NavDirections pairing
 * a destination action id with its arguments. The static methods are the entry points. The two
 * argument-carrying classes keep their values in a private map keyed by argument name: setters
 * replace entries and return the same object, and getArguments copies the map into a new Bundle
 * under the same keys. The rate dialog action has no arguments, so it is a plain
 * ActionOnlyNavDirections. Null strings are rejected with IllegalArgumentException both on
 * construction and in setters.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

import java.util.HashMap;

public class LessonResultFragmentDirections {
  private LessonResultFragmentDirections() {
  }

  @NonNull
  public static TolessonRootFragment tolessonRootFragment(@NonNull String lessonId) {
    return new TolessonRootFragment(lessonId);
  }

  @NonNull
  public static ActionLessonResultFragmentToSaleFragment actionLessonResultFragmentToSaleFragment(
      boolean isAdult, @NonNull String style) {
    return new ActionLessonResultFragmentToSaleFragment(isAdult, style);
  }

  @NonNull
  public static NavDirections actionLessonResultFragmentToRateDialogFragment() {
    // Only the action id is carried, so navigating with this passes an empty set of arguments.
    return new ActionOnlyNavDirections(R.id.action_lessonResultFragment_to_rateDialogFragment);
  }

  public static class TolessonRootFragment implements NavDirections {
    /**
     * Argument storage keyed by name. The private constructor always puts "lessonId" and nothing
     * removes it, so every instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    private TolessonRootFragment(@NonNull String lessonId) {
      // The annotation does not stop a null from plain Java callers, so this runtime check makes a
      // null fail here, before it can reach the Bundle.
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonId", lessonId);
    }

    @NonNull
    public TolessonRootFragment setLessonId(@NonNull String lessonId) {
      if (lessonId == null) {
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonId", lessonId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changes to a returned Bundle do not flow back into
      // this object.
      Bundle __result = new Bundle();
      // The key is always present, so the result always holds a "lessonId" string.
      if (arguments.containsKey("lessonId")) {
        String lessonId = (String) arguments.get("lessonId");
        __result.putString("lessonId", lessonId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.tolessonRootFragment;
    }

    @SuppressWarnings("unchecked")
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
      TolessonRootFragment that = (TolessonRootFragment) object;
      if (arguments.containsKey("lessonId") != that.arguments.containsKey("lessonId")) {
        return false;
      }
      // This comparison is null-safe, although constructor and setter both keep a null lessonId
      // out.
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
      int result = 1;
      // Folds lessonId, then the action id, with multiplier 31, the same values equals compares.
      // For lessonId "a" (hash 97): 31*1+97 = 128, then 128*31 + actionId = 3968 + actionId.
      result = 31 * result + (getLessonId() != null ? getLessonId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "TolessonRootFragment(actionId=" + getActionId() + "){"
          + "lessonId=" + getLessonId()
          + "}";
    }
  }

  public static class ActionLessonResultFragmentToSaleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are put here and never removed, so each instance holds isAdult and style.
     */
    private ActionLessonResultFragmentToSaleFragment(boolean isAdult, @NonNull String style) {
      this.arguments.put("isAdult", isAdult);
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
    }

    @NonNull
    public ActionLessonResultFragmentToSaleFragment setIsAdult(boolean isAdult) {
      this.arguments.put("isAdult", isAdult);
      return this;
    }

    @NonNull
    public ActionLessonResultFragmentToSaleFragment setStyle(@NonNull String style) {
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAdult")) {
        // The cast unboxes the stored Boolean. The constructor always stores a value, so it is
        // never null here.
        boolean isAdult = (boolean) arguments.get("isAdult");
        __result.putBoolean("isAdult", isAdult);
      }
      if (arguments.containsKey("style")) {
        String style = (String) arguments.get("style");
        __result.putString("style", style);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_lessonResultFragment_to_saleFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAdult() {
      // This relies on the constructor having stored the key; unboxing a missing value would throw
      // NullPointerException.
      return (boolean) arguments.get("isAdult");
    }

    @SuppressWarnings("unchecked")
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
      ActionLessonResultFragmentToSaleFragment that = (ActionLessonResultFragmentToSaleFragment) object;
      if (arguments.containsKey("isAdult") != that.arguments.containsKey("isAdult")) {
        return false;
      }
      if (getIsAdult() != that.getIsAdult()) {
        return false;
      }
      if (arguments.containsKey("style") != that.arguments.containsKey("style")) {
        return false;
      }
      if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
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
      // The boolean adds 1 for true and 0 for false; with isAdult true the first step gives 31*1+1
      // = 32 before style and the action id are folded in.
      result = 31 * result + (getIsAdult() ? 1 : 0);
      result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLessonResultFragmentToSaleFragment(actionId=" + getActionId() + "){"
          + "isAdult=" + getIsAdult()
          + ", style=" + getStyle()
          + "}";
    }
  }
}
