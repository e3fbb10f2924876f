/*
 * Wires a RemoteConfigUseCase out of a ContextProvider, a ConfigType and a PropertiesApiProvider.
 * The static factory() returns a Factory whose create() null-checks all three inputs and builds
 * the component. The constructor runs initialize(), which chains adapters for the context and the
 * properties API into RemoteProperties_Factory. The result is wrapped so that
 * provideRemoteConfigUseCase() returns one shared RemoteProperties per component instance, created
 * on the first call.
 */
package com.alnetor.apiconfig.di;

import android.content.Context;

import com.alnetor.apiconfig.data.RemoteProperties;
import com.alnetor.apiconfig.data.RemoteProperties_Factory;
import com.alnetor.data.properties.PropertiesApi;
import com.alnetor.di.providers.PropertiesApiProvider;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewa_core.remoteconfig.ConfigType;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerApiConfigComponent implements ApiConfigComponent {
  private Provider<RemoteProperties> remotePropertiesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ConfigType> configTypeProvider;

  private Provider<PropertiesApi> providePropertiesApiProvider;

  private Provider<RemoteConfigUseCase> bindLanguageRepositoryProvider;

  private DaggerApiConfigComponent(PropertiesApiProvider propertiesApiProviderParam,
      ConfigType configTypeParam, ContextProvider contextProviderParam) {

    initialize(propertiesApiProviderParam, configTypeParam, contextProviderParam);
  }

  public static ApiConfigComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here. The three input providers must exist before
  // RemoteProperties_Factory.create receives them, and the caching wrapper must be built last,
  // around the finished factory.
  private void initialize(final PropertiesApiProvider propertiesApiProviderParam,
      final ConfigType configTypeParam, final ContextProvider contextProviderParam) {
    // These adapters defer the calls to provideContext() and providePropertiesApi() until
    // RemoteProperties is first built.
    this.provideContextProvider = new ProvideContext(contextProviderParam);
    this.configTypeProvider = InstanceFactory.create(configTypeParam);
    this.providePropertiesApiProvider = new ProvidePropertiesApi(propertiesApiProviderParam);
    this.remotePropertiesProvider = RemoteProperties_Factory.create(provideContextProvider, configTypeProvider, providePropertiesApiProvider);
    // The raw cast lets the Provider<RemoteProperties> serve as a Provider<RemoteConfigUseCase>.
    // DoubleCheck builds the object once under a lock and returns that same instance from then on.
    this.bindLanguageRepositoryProvider = DoubleCheck.provider((Provider) remotePropertiesProvider);
  }

  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCase() {
    return bindLanguageRepositoryProvider.get();
  }

  private static final class Factory implements ApiConfigComponent.Factory {
    @Override
    public ApiConfigComponent create(ContextProvider contextProvider, ConfigType configType,
        PropertiesApiProvider PropertiesApiProvider) {
      Preconditions.checkNotNull(contextProvider);
      Preconditions.checkNotNull(configType);
      Preconditions.checkNotNull(PropertiesApiProvider);
      // The constructor takes its arguments in a different order than create(): the properties API
      // comes first and the context comes last.
      return new DaggerApiConfigComponent(PropertiesApiProvider, configType, contextProvider);
    }
  }

  private static class ProvideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // Throws NullPointerException if the supplied ContextProvider returns null, so null is never
      // passed into RemoteProperties.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }

  private static class ProvidePropertiesApi implements Provider<PropertiesApi> {
    private final PropertiesApiProvider propertiesApiProvider;

    ProvidePropertiesApi(PropertiesApiProvider propertiesApiProvider) {
      this.propertiesApiProvider = propertiesApiProvider;
    }

    @Override
    public PropertiesApi get() {
      return Preconditions.checkNotNullFromComponent(propertiesApiProvider.providePropertiesApi());
    }
  }
}
