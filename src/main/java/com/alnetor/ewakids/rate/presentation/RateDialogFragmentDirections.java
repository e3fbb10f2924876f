/*
 * Builds the navigation action from the rate dialog to the feedback screen, carrying a HashMap
 * under the "params" argument. The static method constructs the action. The object keeps the
 * caller's map by reference in its own argument map, setParams swaps it, and getArguments writes
 * it into a new Bundle. A null map is rejected with IllegalArgumentException on construction and
 * in setParams.
 */
package com.alnetor.ewakids.rate.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

import java.io.Serializable;
import java.util.HashMap;

public class RateDialogFragmentDirections {
  private RateDialogFragmentDirections() {
  }

  @NonNull
  public static ActionRateDialogFragmentToFeedBackFragment actionRateDialogFragmentToFeedBackFragment(
      @NonNull HashMap params) {
    return new ActionRateDialogFragmentToFeedBackFragment(params);
  }

  public static class ActionRateDialogFragmentToFeedBackFragment implements NavDirections {
    /**
     * Stores the caller's map object itself, not a copy, so changes the caller later makes to that
     * map are visible through getParams.
     */
    private final HashMap arguments = new HashMap();

    private ActionRateDialogFragmentToFeedBackFragment(@NonNull HashMap params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("params", params);
    }

    @NonNull
    public ActionRateDialogFragmentToFeedBackFragment setParams(@NonNull HashMap params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("params", params);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        HashMap params = (HashMap) arguments.get("params");
        // HashMap does not implement Parcelable, and params cannot be null because constructor and
        // setter reject it, so this branch is not taken.
        if (Parcelable.class.isAssignableFrom(HashMap.class) || params == null) {
          __result.putParcelable("params", Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(HashMap.class)) {
          __result.putSerializable("params", Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rateDialogFragment_to_feedBackFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HashMap getParams() {
      return (HashMap) arguments.get("params");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRateDialogFragmentToFeedBackFragment that = (ActionRateDialogFragmentToFeedBackFragment) object;
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      // HashMap.equals compares entries, so two actions holding different map objects with the
      // same key-value pairs are equal.
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
      // A map's hash is the sum of its entry hashes. An empty map adds 0, giving 31*1+0 = 31, then
      // 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRateDialogFragmentToFeedBackFragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }
}
