// A stand-in for Firebase Remote Config (com.google.firebase:firebase-config), because Maven Central does not serve it and no config server is reached: it keeps the defaults it is given and answers a fetch with them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, Object> defaults = new HashMap<>();

  private final Map<String, FirebaseRemoteConfigValue> active = new HashMap<>();

  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    this.defaults.putAll(defaults);
    return Tasks.forResult(null);
  }

  /**
   * With no server, the fetched values are the defaults; the result tells whether they changed
   * what was active.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    Map<String, FirebaseRemoteConfigValue> fetched = new HashMap<>();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      fetched.put(entry.getKey(), new FirebaseRemoteConfigValue(String.valueOf(entry.getValue())));
    }
    boolean changed = !fetched.equals(active);
    active.clear();
    active.putAll(fetched);
    return Tasks.forResult(changed);
  }

  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    return new HashMap<>(active);
  }
}
