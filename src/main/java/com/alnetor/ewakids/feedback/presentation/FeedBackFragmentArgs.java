/*
 * Holds the feedback screen's navigation arguments, a single required HashMap under the key
 * "params", and converts them to and from a Bundle. fromBundle validates the key on the way in,
 * toBundle writes it back, and Builder lets callers create or copy an argument set before calling
 * build. Equality, hashing and the string form all depend only on the params value.
 */
package com.alnetor.ewakids.feedback.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class FeedBackFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the "params" key is ever written.
   */
  private final HashMap arguments = new HashMap();

  private FeedBackFragmentArgs() {
  }

  private FeedBackFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FeedBackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedBackFragmentArgs __result = new FeedBackFragmentArgs();
    // The class loader is set before reading so the Bundle can rebuild stored values of this app's
    // classes.
    bundle.setClassLoader(FeedBackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      HashMap params;
      // HashMap is Serializable, so this check always passes and the else branch never runs.
      if (Parcelable.class.isAssignableFrom(HashMap.class) || Serializable.class.isAssignableFrom(HashMap.class)) {
        params = (HashMap) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(HashMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, so a parsed object always
      // carries a non-null params.
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("params", params);
    } else {
      throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public HashMap getParams() {
    return (HashMap) arguments.get("params");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("params")) {
      HashMap params = (HashMap) arguments.get("params");
      // HashMap is not Parcelable, so a non-null map goes through putSerializable; only a null
      // value takes the putParcelable path, which stores null.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeedBackFragmentArgs that = (FeedBackFragmentArgs) object;
    // Key presence is compared first, so an instance lacking "params" never equals one holding it,
    // even if both would report null from getParams.
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only params contributes; a missing or null map hashes to 31.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedBackFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source's entries into a new map, so later setParams calls leave the original
     * untouched; the params map itself is shared, not cloned.
     */
    public Builder(FeedBackFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull HashMap params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("params", params);
    }

    @NonNull
    public FeedBackFragmentArgs build() {
      // The private constructor copies the builder's map, so one builder can produce several
      // independent argument objects.
      FeedBackFragmentArgs result = new FeedBackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParams(@NonNull HashMap params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("params", params);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public HashMap getParams() {
      return (HashMap) arguments.get("params");
    }
  }
}
