/*
 * Builds the NavDirections for each navigation action that leaves the settings screen: three
 * argument-free actions and two typed actions that carry arguments. Each typed action keeps its
 * arguments in a private map keyed by argument name. Its setters replace entries and return the
 * same object for chaining, and getArguments copies the map into a new Bundle whenever navigation
 * asks for it. Null is rejected for non-null arguments both on construction and in each setter, so
 * a bad value fails at the call site, not at the destination. equals and hashCode cover the stored
 * arguments plus the action id.
 */
package com.alnetor.ewakids.settings.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnetor.ewakids.R;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToDevelopersSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_developersSettingsFragment);
  }

  @NonNull
  public static NavDirections actionToLaunchFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_launchFragment);
  }

  /**
   * Both isAdult and style are required up front; the returned object can still be changed through
   * its setters before it is used to navigate.
   */
  @NonNull
  public static ActionSettingsRootFragmnetToSaleFragment actionSettingsRootFragmnetToSaleFragment(
      boolean isAdult, @NonNull String style) {
    return new ActionSettingsRootFragmnetToSaleFragment(isAdult, style);
  }

  @NonNull
  public static NavDirections actionToChangeLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_changeLanguageFragment);
  }

  @NonNull
  public static ActionToFeedBackFragment actionToFeedBackFragment(
      @NonNull HashMap params) {
    return new ActionToFeedBackFragment(params);
  }

  public static class ActionToFeedBackFragment implements NavDirections {
    /**
     * Maps argument name to value; params is the only key this class writes.
     */
    private final HashMap arguments = new HashMap();

    private ActionToFeedBackFragment(@NonNull HashMap params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("params", params);
    }

    @NonNull
    public ActionToFeedBackFragment setParams(@NonNull HashMap params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("params", params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present after construction, since the constructor puts it and setParams only
      // replaces it.
      if (arguments.containsKey("params")) {
        HashMap params = (HashMap) arguments.get("params");
        // HashMap does not implement Parcelable and params cannot be null here, so this branch is
        // skipped and the map is stored through putSerializable, which HashMap implements.
        if (Parcelable.class.isAssignableFrom(HashMap.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(HashMap.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HashMap getParams() {
      return (HashMap) arguments.get("params");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToFeedBackFragment that = (ActionToFeedBackFragment) object;
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      // HashMap equality compares entries, so two actions holding distinct maps with equal
      // contents are equal.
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
      // A null params would contribute 0. For example, if params hashes to h, result becomes 31 +
      // h, and then 31 * (31 + h) plus the action id.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToFeedBackFragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_feedBackFragment;
    }
  }

  public static class ActionSettingsRootFragmnetToSaleFragment implements NavDirections {
    /**
     * Holds isAdult as a boxed Boolean and style as a String, each under its argument name.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsRootFragmnetToSaleFragment(boolean isAdult, @NonNull String style) {
      this.arguments.put("isAdult", isAdult);
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
    }

    @NonNull
    public ActionSettingsRootFragmnetToSaleFragment setIsAdult(boolean isAdult) {
      this.arguments.put("isAdult", isAdult);
      return this;
    }

    @NonNull
    public ActionSettingsRootFragmnetToSaleFragment setStyle(@NonNull String style) {
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAdult")) {
        // The unboxing cast cannot meet null, because the constructor stores isAdult and
        // setIsAdult takes a primitive.
        boolean isAdult = (boolean) arguments.get("isAdult");
        __result.putBoolean("isAdult", isAdult);
      }
      if (arguments.containsKey("style")) {
        String style = (String) arguments.get("style");
        __result.putString("style", style);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAdult() {
      // Same unboxing as in getArguments; it relies on the constructor having stored isAdult.
      return (boolean) arguments.get("isAdult");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStyle() {
      return (String) arguments.get("style");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsRootFragmnetToSaleFragment that = (ActionSettingsRootFragmnetToSaleFragment) object;
      if (arguments.containsKey("isAdult") != that.arguments.containsKey("isAdult")) {
        return false;
      }
      // Primitive comparison after unboxing; the earlier key check has already confirmed that both
      // sides hold the entry.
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
      // true adds 1 and false adds 0; with isAdult true, result goes from 1 to 31 * 1 + 1 = 32
      // before style is mixed in.
      result = 31 * result + (getIsAdult() ? 1 : 0);
      result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text includes the action id and both argument values, which helps tell apart two
      // directions that share an action.
      return "ActionSettingsRootFragmnetToSaleFragment(actionId=" + getActionId() + "){"
          + "isAdult=" + getIsAdult()
          + ", style=" + getStyle()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id must match the action defined in the navigation graph resources, or navigation
      // cannot find the destination.
      return R.id.action_settingsRootFragmnet_to_saleFragment;
    }
  }
}
