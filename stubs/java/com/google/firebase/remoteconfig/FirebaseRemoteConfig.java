// A stand-in for Firebase Remote Config (com.google.firebase:firebase-config), because Maven Central does not serve it and no config server is reached: it keeps the defaults it is given and a fetch activates the values published for the app over them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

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
   * The values published for the app are the "remoteConfig" object (key to string value) of /stand-in-data.json
   * when that file is on the class path; the result tells whether they changed what was active.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    Map<String, Object> values = new HashMap<>(defaults);
    try {
      values.putAll(published());
    } catch (JSONException e) {
      return Tasks.forException(e);
    }
    Map<String, FirebaseRemoteConfigValue> fetched = new HashMap<>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      fetched.put(entry.getKey(), new FirebaseRemoteConfigValue(String.valueOf(entry.getValue())));
    }
    boolean changed = !fetched.equals(active);
    active.clear();
    active.putAll(fetched);
    return Tasks.forResult(changed);
  }

  private static Map<String, Object> published() throws JSONException {
    Map<String, Object> values = new HashMap<>();
    InputStream data = FirebaseRemoteConfig.class.getResourceAsStream("/stand-in-data.json");
    if (data != null) {
      try (Scanner scanner = new Scanner(data, "UTF-8").useDelimiter("\\A")) {
        JSONObject published = new JSONObject(scanner.next()).optJSONObject("remoteConfig");
        for (Iterator<String> keys = published == null ? null : published.keys(); keys != null && keys.hasNext(); ) {
          String key = keys.next();
          values.put(key, published.getString(key));
        }
      }
    }
    return values;
  }

  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    return new HashMap<>(active);
  }
}
