/*
 * Fills the four Flipper plugin fields of a KidsApp instance. The injector holds one provider per
 * plugin; injectMembers fetches each from its provider and writes it with a static setter, in the
 * order inspector, shared preferences, network, databases. The static setters can also be called
 * alone to set a single field.
 */
package com.alnetor.ewakids;

import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin;
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsApp_MembersInjector implements MembersInjector<KidsApp> {
  private final Provider<InspectorFlipperPlugin> inspectorPluginProvider;

  private final Provider<SharedPreferencesFlipperPlugin> sharedPreferencesPluginProvider;

  private final Provider<NetworkFlipperPlugin> networkPluginProvider;

  private final Provider<DatabasesFlipperPlugin> databasePluginProvider;

  public KidsApp_MembersInjector(Provider<InspectorFlipperPlugin> inspectorPluginProvider,
      Provider<SharedPreferencesFlipperPlugin> sharedPreferencesPluginProvider,
      Provider<NetworkFlipperPlugin> networkPluginProvider,
      Provider<DatabasesFlipperPlugin> databasePluginProvider) {
    this.inspectorPluginProvider = inspectorPluginProvider;
    this.sharedPreferencesPluginProvider = sharedPreferencesPluginProvider;
    this.networkPluginProvider = networkPluginProvider;
    this.databasePluginProvider = databasePluginProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<KidsApp>; the providers are stored, not called,
   * so no plugin is built until injectMembers runs.
   */
  public static MembersInjector<KidsApp> create(
      Provider<InspectorFlipperPlugin> inspectorPluginProvider,
      Provider<SharedPreferencesFlipperPlugin> sharedPreferencesPluginProvider,
      Provider<NetworkFlipperPlugin> networkPluginProvider,
      Provider<DatabasesFlipperPlugin> databasePluginProvider) {
    return new KidsApp_MembersInjector(inspectorPluginProvider, sharedPreferencesPluginProvider, networkPluginProvider, databasePluginProvider);
  }

  @Override
  public void injectMembers(KidsApp instance) {
    injectInspectorPlugin(instance, inspectorPluginProvider.get());
    injectSharedPreferencesPlugin(instance, sharedPreferencesPluginProvider.get());
    injectNetworkPlugin(instance, networkPluginProvider.get());
    injectDatabasePlugin(instance, databasePluginProvider.get());
  }

  public static void injectInspectorPlugin(KidsApp instance,
      InspectorFlipperPlugin inspectorPlugin) {
    // Writes straight to the field, which therefore must be visible to this class in the same
    // package rather than private.
    instance.inspectorPlugin = inspectorPlugin;
  }

  public static void injectSharedPreferencesPlugin(KidsApp instance,
      SharedPreferencesFlipperPlugin sharedPreferencesPlugin) {
    instance.sharedPreferencesPlugin = sharedPreferencesPlugin;
  }

  public static void injectNetworkPlugin(KidsApp instance, NetworkFlipperPlugin networkPlugin) {
    instance.networkPlugin = networkPlugin;
  }

  public static void injectDatabasePlugin(KidsApp instance,
      DatabasesFlipperPlugin databasePlugin) {
    instance.databasePlugin = databasePlugin;
  }
}
