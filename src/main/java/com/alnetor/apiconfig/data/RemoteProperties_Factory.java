/*
 * Builds RemoteProperties objects for dependency injection. The three providers are stored at
 * construction, and each get() pulls a fresh Context, ConfigType and PropertiesApi from them and
 * hands them to newInstance. Every call therefore yields a new object unless a caller wraps this
 * factory in a caching provider.
 */
package com.alnetor.apiconfig.data;

import android.content.Context;

import com.alnetor.data.properties.PropertiesApi;
import com.alnetor.ewa_core.remoteconfig.ConfigType;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RemoteProperties_Factory implements Factory<RemoteProperties> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigType> configTypeProvider;

  private final Provider<PropertiesApi> propertiesApiProvider;

  public RemoteProperties_Factory(Provider<Context> contextProvider,
      Provider<ConfigType> configTypeProvider, Provider<PropertiesApi> propertiesApiProvider) {
    this.contextProvider = contextProvider;
    this.configTypeProvider = configTypeProvider;
    this.propertiesApiProvider = propertiesApiProvider;
  }

  // No caching happens here: two calls produce two separate RemoteProperties, and each call
  // queries all three providers again.
  @Override
  public RemoteProperties get() {
    return newInstance(contextProvider.get(), configTypeProvider.get(), propertiesApiProvider.get());
  }

  public static RemoteProperties_Factory create(Provider<Context> contextProvider,
      Provider<ConfigType> configTypeProvider, Provider<PropertiesApi> propertiesApiProvider) {
    return new RemoteProperties_Factory(contextProvider, configTypeProvider, propertiesApiProvider);
  }

  // This is the direct constructor path, usable without any providers.
  public static RemoteProperties newInstance(Context context, ConfigType configType,
      PropertiesApi propertiesApi) {
    return new RemoteProperties(context, configType, propertiesApi);
  }
}
