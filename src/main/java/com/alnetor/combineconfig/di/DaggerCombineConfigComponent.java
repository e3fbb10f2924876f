/*
 * Builds a single RemoteConfigUseCase that merges two sources: one obtained from
 * CombineConfigDependencies and one built as RemoteProperties from a context, a ConfigType and a
 * properties API. Factory.create null-checks the four inputs and creates a fresh
 * CombineConfigModule. initialize() then links the adapters, RemoteProperties_Factory and
 * CombineConfigModule_ProvideCombineConfigFactory into one graph. Both the API-backed source and
 * the combined result are cached, so provideRemoteConfigUseCase() returns the same object on every
 * call for a given component instance.
 */
package com.alnetor.combineconfig.di;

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
public final class DaggerCombineConfigComponent implements CombineConfigComponent {
  private Provider<RemoteProperties> remotePropertiesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PropertiesApi> providePropertiesApiProvider;

  private Provider<ConfigType> configTypeProvider;

  // Caches the RemoteProperties instance, so it is built at most once per component even though
  // RemoteProperties_Factory makes a new one on each get().
  private Provider<RemoteConfigUseCase> bindLanguageRepositoryProvider;

  // Not cached: each get() asks CombineConfigDependencies again, although the cached combined
  // provider reads it only once.
  private Provider<RemoteConfigUseCase> provideFirebaseRemoteConfigUseCaseProvider;

  private Provider<RemoteConfigUseCase> provideCombineConfigProvider;

  private DaggerCombineConfigComponent(CombineConfigModule combineConfigModuleParam,
      ConfigType configTypeParam, ContextProvider contextProviderParam,
      PropertiesApiProvider propertiesApiProviderParam,
      CombineConfigDependencies combineConfigDependenciesParam) {

    initialize(combineConfigModuleParam, configTypeParam, contextProviderParam, propertiesApiProviderParam, combineConfigDependenciesParam);
  }

  public static CombineConfigComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final CombineConfigModule combineConfigModuleParam,
      final ConfigType configTypeParam, final ContextProvider contextProviderParam,
      final PropertiesApiProvider propertiesApiProviderParam,
      final CombineConfigDependencies combineConfigDependenciesParam) {
    // Each step only stores providers. Nothing is fetched from the dependencies until the combined
    // config is first requested.
    this.provideFirebaseRemoteConfigUseCaseProvider = new ProvideFirebaseRemoteConfigUseCase(combineConfigDependenciesParam);
    this.provideContextProvider = new ProvideContext(contextProviderParam);
    this.configTypeProvider = InstanceFactory.create(configTypeParam);
    this.providePropertiesApiProvider = new ProvidePropertiesApi(propertiesApiProviderParam);
    this.remotePropertiesProvider = RemoteProperties_Factory.create(provideContextProvider, configTypeProvider, providePropertiesApiProvider);
    // The raw cast reuses the Provider<RemoteProperties> as a Provider<RemoteConfigUseCase>, which
    // becomes the API source passed to the module.
    this.bindLanguageRepositoryProvider = DoubleCheck.provider((Provider) remotePropertiesProvider);
    // Arguments go firebase source first and API source second, matching the parameter order of
    // provideCombineConfig. Swapping them would still compile but would hand each source to the
    // wrong parameter. Because this provider is cached, both sources are resolved only on the
    // first provideRemoteConfigUseCase() call.
    this.provideCombineConfigProvider = DoubleCheck.provider(CombineConfigModule_ProvideCombineConfigFactory.create(combineConfigModuleParam, provideFirebaseRemoteConfigUseCaseProvider, bindLanguageRepositoryProvider));
  }

  // The first call builds the whole graph while holding DoubleCheck's lock, and later calls return
  // the cached result.
  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCase() {
    return provideCombineConfigProvider.get();
  }

  private static final class Factory implements CombineConfigComponent.Factory {
    @Override
    public CombineConfigComponent create(ContextProvider contextProvider, ConfigType configType,
        PropertiesApiProvider PropertiesApiProvider,
        CombineConfigDependencies combineConfigDependencies) {
      Preconditions.checkNotNull(contextProvider);
      Preconditions.checkNotNull(configType);
      Preconditions.checkNotNull(PropertiesApiProvider);
      Preconditions.checkNotNull(combineConfigDependencies);
      // The module is created here rather than passed in, so callers cannot supply their own
      // CombineConfigModule.
      return new DaggerCombineConfigComponent(new CombineConfigModule(), configType, contextProvider, PropertiesApiProvider, combineConfigDependencies);
    }
  }

  private static class ProvideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // Fails with NullPointerException when the ContextProvider yields null.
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

  private static class ProvideFirebaseRemoteConfigUseCase implements Provider<RemoteConfigUseCase> {
    private final CombineConfigDependencies combineConfigDependencies;

    ProvideFirebaseRemoteConfigUseCase(CombineConfigDependencies combineConfigDependencies) {
      this.combineConfigDependencies = combineConfigDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      // Throws NullPointerException if provideFirebaseRemoteConfigUseCase() returns null.
      return Preconditions.checkNotNullFromComponent(combineConfigDependencies.provideFirebaseRemoteConfigUseCase());
    }
  }
}
