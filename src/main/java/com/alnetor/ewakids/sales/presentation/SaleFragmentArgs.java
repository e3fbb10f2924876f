/*
 * Carries the sale screen's two navigation arguments, a boolean isAdult and a non-null String
 * style, in a map keyed by argument name. fromBundle reads and validates both keys from a Bundle,
 * and toBundle writes back whichever keys are present. The Builder creates or copies an instance
 * and changes values before build. equals, hashCode and toString all work through the typed
 * getters.
 */
package com.alnetor.ewakids.sales.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SaleFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed value. The getters cast, so each key must hold the type
   * its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private SaleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SaleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SaleFragmentArgs fromBundle(Bundle bundle) {
    SaleFragmentArgs __result = new SaleFragmentArgs();
    // The Bundle's class loader is set before any value is read, so values that need this app's
    // classes can be unparcelled.
    bundle.setClassLoader(SaleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isAdult")) {
      boolean isAdult = bundle.getBoolean("isAdult");
      __result.arguments.put("isAdult", isAdult);
    } else {
      // Both arguments are required and have no default. A Bundle without "isAdult" fails here,
      // before "style" is even checked.
      throw new IllegalArgumentException("Required argument \"isAdult\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("style")) {
      String style;
      style = bundle.getString("style");
      // A key that is present but maps to null is rejected too, so an instance built from a Bundle
      // never holds a null style.
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("style", style);
    } else {
      throw new IllegalArgumentException("Required argument \"style\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsAdult() {
    // Unboxing cast: if "isAdult" were absent this would throw NullPointerException. Instances
    // made by fromBundle or the Builder always contain the key.
    return (boolean) arguments.get("isAdult");
  }

  @SuppressWarnings("unchecked")
  public String getStyle() {
    return (String) arguments.get("style");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so a fromBundle followed by toBundle keeps both
    // values.
    if (arguments.containsKey("isAdult")) {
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SaleFragmentArgs that = (SaleFragmentArgs) object;
    // Key presence is compared before each value. style is compared with equals, not by reference.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: isAdult true and style "a" give 31 * (31 * 1 + 1) + 97 = 1089.
    result = 31 * result + (getIsAdult() ? 1 : 0);
    result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SaleFragmentArgs{"
        + "isAdult=" + getIsAdult()
        + ", style=" + getStyle()
        + "}";
  }

  /**
   * Mutable counterpart used to create or copy arguments. build passes its map to the private
   * constructor, which copies it with putAll, so setter calls after build do not change an
   * instance already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SaleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, so a Builder made this way always builds a complete
     * instance.
     */
    public Builder(boolean isAdult, @NonNull String style) {
      this.arguments.put("isAdult", isAdult);
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SaleFragmentArgs build() {
      SaleFragmentArgs result = new SaleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsAdult(boolean isAdult) {
      this.arguments.put("isAdult", isAdult);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStyle(@NonNull String style) {
      // Null is checked at run time because the @NonNull annotation is not enforced when the code
      // runs.
      if (style == null) {
        throw new IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("style", style);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAdult() {
      return (boolean) arguments.get("isAdult");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStyle() {
      return (String) arguments.get("style");
    }
  }
}
