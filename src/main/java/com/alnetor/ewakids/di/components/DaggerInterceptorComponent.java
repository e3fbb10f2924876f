/*
 * Assembles OkHttp interceptors and related header objects from InterceptorModule, AppModule and
 * NetModule. It also uses three outside providers, for Context, the network Flipper plugin and
 * DeviceInfoUseCase. initialize() wires each module factory to the providers it reads and wraps it
 * in DoubleCheck, so every exposed object is built lazily on first request and then reused by this
 * component. One chain runs from Context to BuildPreferences to EndpointProvider to the endpoint
 * interceptor. Another combines Context, the app version and DeviceInfoUseCase into the headers
 * interceptor, whose single instance also feeds HeaderAuthStore.
 */
package com.alnetor.ewakids.di.components;

import android.content.Context;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewa_core.di.providers.FlipperProvider;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoProvider;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.auth.HeaderAuthStore;
import com.alnetor.ewakids.auth.HeaderErrorParams;
import com.alnetor.ewakids.di.moduls.AppModule;
import com.alnetor.ewakids.di.moduls.AppModule_ProvidesBuildPreferencesFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideAppVersion$ewa_kids_ewaKidsReleaseFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideEndpointInterceptorFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideErrorHeadersFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideErrorsInterceptorFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideFlipperOkhttpInterceptor$ewa_kids_ewaKidsReleaseFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideHeadersFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvideLoggingInterceptorFactory;
import com.alnetor.ewakids.di.moduls.InterceptorModule_ProvidesHeadersInterceptor$ewa_kids_ewaKidsReleaseFactory;
import com.alnetor.ewakids.di.moduls.NetModule;
import com.alnetor.ewakids.di.moduls.NetModule_ProvideEndpointProvidersFactory;
import com.alnetor.ewakids.utils.BuildPreferences;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DaggerInterceptorComponent implements InterceptorComponent {
  private Provider<Interceptor> flipperOkhttpInterceptorProvider;

  private Provider<Interceptor> provideEndpointInterceptorProvider;

  /**
   * Held only as an input to the endpoint interceptor; no accessor returns it.
   */
  private Provider<EndpointProvider> provideEndpointProvidersProvider;

  private Provider<Interceptor> headersInterceptorProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> provideErrorsInterceptorProvider;

  private Provider<HeaderAuthStore> provideHeadersProvider;

  private Provider<HeaderErrorParams> provideErrorHeadersProvider;

  private Provider<String> appVersionProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkFlipperPlugin> provideNetworkFlipperPluginProvider;

  private Provider<DeviceInfoUseCase> provideDeviceInfoUseCaseProvider;

  private Provider<BuildPreferences> providesBuildPreferencesProvider;

  /**
   * Only Factory.create calls this, and it always passes new module instances.
   */
  private DaggerInterceptorComponent(InterceptorModule interceptorModuleParam,
      AppModule appModuleParam, NetModule netModuleParam, ContextProvider contextProviderParam,
      FlipperProvider flipperProviderParam, DeviceInfoProvider deviceInfoProviderParam) {

    initialize(interceptorModuleParam, appModuleParam, netModuleParam, contextProviderParam, flipperProviderParam, deviceInfoProviderParam);

  }

  public static InterceptorComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InterceptorModule interceptorModuleParam,
      final AppModule appModuleParam, final NetModule netModuleParam,
      final ContextProvider contextProviderParam, final FlipperProvider flipperProviderParam,
      final DeviceInfoProvider deviceInfoProviderParam) {
    // These adapters are not cached, and each get() asks the outside provider again; the
    // DoubleCheck wrappers that consume them call get() only when building their own object.
    this.provideNetworkFlipperPluginProvider = new NetworkFlipperPluginFromProvider(flipperProviderParam);
    this.flipperOkhttpInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideFlipperOkhttpInterceptor$ewa_kids_ewaKidsReleaseFactory.create(interceptorModuleParam, provideNetworkFlipperPluginProvider));
    this.provideContextProvider = new ContextFromProvider(contextProviderParam);
    // Every provider must be assigned before any create() call that takes it, because create()
    // captures the field's current value; placing this after the EndpointProvider line would hand
    // a null provider to that factory.
    this.providesBuildPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesBuildPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.provideEndpointProvidersProvider = DoubleCheck.provider(NetModule_ProvideEndpointProvidersFactory.create(netModuleParam, providesBuildPreferencesProvider));
    this.provideEndpointInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideEndpointInterceptorFactory.create(interceptorModuleParam, provideEndpointProvidersProvider));
    // The app version is derived from Context and cached once, then shared by the headers
    // interceptor and provideAppVersion().
    this.appVersionProvider = DoubleCheck.provider(InterceptorModule_ProvideAppVersion$ewa_kids_ewaKidsReleaseFactory.create(interceptorModuleParam, provideContextProvider));
    this.provideDeviceInfoUseCaseProvider = new DeviceInfoUseCaseFromProvider(deviceInfoProviderParam);
    this.headersInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvidesHeadersInterceptor$ewa_kids_ewaKidsReleaseFactory.create(interceptorModuleParam, provideContextProvider, appVersionProvider, provideDeviceInfoUseCaseProvider));
    // The logging and errors interceptors take nothing but the module.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideLoggingInterceptorFactory.create(interceptorModuleParam));
    this.provideErrorsInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideErrorsInterceptorFactory.create(interceptorModuleParam));
    // HeaderAuthStore is built from the cached headers interceptor, so it works with the same
    // instance that provideHeadersInterceptor() returns; likewise HeaderErrorParams below is built
    // from the cached errors interceptor.
    this.provideHeadersProvider = DoubleCheck.provider(InterceptorModule_ProvideHeadersFactory.create(interceptorModuleParam, headersInterceptorProvider));
    this.provideErrorHeadersProvider = DoubleCheck.provider(InterceptorModule_ProvideErrorHeadersFactory.create(interceptorModuleParam, provideErrorsInterceptorProvider));
  }

  @Override
  public Interceptor provideFlipperInterceptor() {
    // Each accessor calls get() on its DoubleCheck provider, so repeated calls return the same
    // object.
    return flipperOkhttpInterceptorProvider.get();
  }

  @Override
  public Interceptor provideEndpointInterceptor() {
    return provideEndpointInterceptorProvider.get();
  }

  @Override
  public Interceptor provideHeadersInterceptor() {
    return headersInterceptorProvider.get();
  }

  @Override
  public Interceptor provideLoggingInterceptor() {
    return provideLoggingInterceptorProvider.get();
  }

  @Override
  public Interceptor provideerrorsInterceptor() {
    return provideErrorsInterceptorProvider.get();
  }

  @Override
  public String provideAppVersion() {
    return appVersionProvider.get();
  }

  @Override
  public HeaderAuthStore provideHeaderAuthStore() {
    return provideHeadersProvider.get();
  }

  @Override
  public HeaderErrorParams provideHeaderErrorParams() {
    return provideErrorHeadersProvider.get();
  }

  private static final class Factory implements InterceptorComponent.Factory {
    @Override
    public InterceptorComponent create(ContextProvider contextProvider,
        FlipperProvider flipperProvider, DeviceInfoProvider deviceInfoProvider) {
      // All three outside providers are required, and a null one fails here, before any wiring.
      Preconditions.checkNotNull(contextProvider);
      Preconditions.checkNotNull(flipperProvider);
      Preconditions.checkNotNull(deviceInfoProvider);
      // Each component gets fresh module instances, so its cached BuildPreferences and
      // interceptors are separate from those of any other DaggerInterceptorComponent.
      return new DaggerInterceptorComponent(new InterceptorModule(), new AppModule(), new NetModule(), contextProvider, flipperProvider, deviceInfoProvider);
    }
  }

  private static class DeviceInfoUseCaseFromProvider implements Provider<DeviceInfoUseCase> {
    private final DeviceInfoProvider deviceInfoProvider;

    DeviceInfoUseCaseFromProvider(DeviceInfoProvider deviceInfoProvider) {
      this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public DeviceInfoUseCase get() {
      // Throws if the outside provider returns a null DeviceInfoUseCase, so the headers
      // interceptor never receives null.
      return Preconditions.checkNotNullFromComponent(deviceInfoProvider.provideDeviceInfoUseCase());
    }
  }

  private static class ContextFromProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ContextFromProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // A null Context fails here instead of reaching the AppModule or InterceptorModule
      // factories.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }

  private static class NetworkFlipperPluginFromProvider implements Provider<NetworkFlipperPlugin> {
    private final FlipperProvider flipperProvider;

    NetworkFlipperPluginFromProvider(FlipperProvider flipperProvider) {
      this.flipperProvider = flipperProvider;
    }

    @Override
    public NetworkFlipperPlugin get() {
      // The same null check for the Flipper plugin, which only the Flipper interceptor consumes.
      return Preconditions.checkNotNullFromComponent(flipperProvider.provideNetworkFlipperPlugin());
    }
  }
}
