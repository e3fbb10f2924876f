/*
 * Provides the analytic user info and the analytic endpoint from KidsStatisticModule. It uses
 * AuthStoreModule and AppModule for their inputs and an outside ContextProvider for Context. The
 * user-info path runs from Context to UserCenter to AnalyticUserInfo, and the endpoint path runs
 * from Context to BuildPreferences to EndpointProvider. Each step is wrapped in DoubleCheck, so an
 * object is created on first use and reused for the rest of this component's life.
 */
package com.alnetor.ewakids.di.components;

import android.content.Context;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewakids.di.moduls.AppModule;
import com.alnetor.ewakids.di.moduls.AppModule_ProvidesBuildPreferencesFactory;
import com.alnetor.ewakids.di.moduls.AuthStoreModule;
import com.alnetor.ewakids.di.moduls.AuthStoreModule_ProvideUserCenterFactory;
import com.alnetor.ewakids.di.moduls.KidsStatisticModule;
import com.alnetor.ewakids.di.moduls.KidsStatisticModule_ProvideAnalyticUtilFactory;
import com.alnetor.ewakids.di.moduls.KidsStatisticModule_ProvideEndpointFactory;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.utils.BuildPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only AnalyticUserInfo and the analytic EndpointProvider are exposed. The UserCenter and
 * BuildPreferences they depend on are cached here but never handed out.
 */
public final class DaggerKidsAnalyticComponent implements KidsAnalyticComponent {
  private Provider<AnalyticUserInfo> provideAnalyticUtilProvider;

  private Provider<UserCenter> provideUserCenterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<BuildPreferences> providesBuildPreferencesProvider;

  private Provider<EndpointProvider> provideEndpointProvider;

  private DaggerKidsAnalyticComponent(KidsStatisticModule kidsStatisticModuleParam,
      AppModule appModuleParam, AuthStoreModule authStoreModuleParam,
      ContextProvider contextProviderParam) {

    initialize(kidsStatisticModuleParam, appModuleParam, authStoreModuleParam, contextProviderParam);

  }

  public static KidsAnalyticComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final KidsStatisticModule kidsStatisticModuleParam,
      final AppModule appModuleParam, final AuthStoreModule authStoreModuleParam,
      final ContextProvider contextProviderParam) {
    // Context is assigned first because both chains start from it; every later create() captures
    // the provider fields as they stand, so each must already be set.
    this.provideContextProvider = new ContextFromProvider(contextProviderParam);
    this.provideUserCenterProvider = DoubleCheck.provider(AuthStoreModule_ProvideUserCenterFactory.create(authStoreModuleParam, provideContextProvider));
    this.provideAnalyticUtilProvider = DoubleCheck.provider(KidsStatisticModule_ProvideAnalyticUtilFactory.create(kidsStatisticModuleParam, provideUserCenterProvider));
    // BuildPreferences comes from a fresh AppModule here, so this cached instance is separate from
    // the one that DaggerInterceptorComponent caches.
    this.providesBuildPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesBuildPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.provideEndpointProvider = DoubleCheck.provider(KidsStatisticModule_ProvideEndpointFactory.create(kidsStatisticModuleParam, providesBuildPreferencesProvider));
  }

  @Override
  public AnalyticUserInfo provideAnalyticUserInfo() {
    // Repeated calls return the instance cached by DoubleCheck; the first call also builds the
    // UserCenter it depends on.
    return provideAnalyticUtilProvider.get();
  }

  @Override
  public EndpointProvider provideAnalyticEndpoint() {
    // The endpoint is built from this component's own BuildPreferences, so the first call also
    // creates those preferences from Context.
    return provideEndpointProvider.get();
  }

  private static final class Factory implements KidsAnalyticComponent.Factory {
    @Override
    public KidsAnalyticComponent create(ContextProvider contextProvider,
        AuthStoreModule authStoreModule) {
      Preconditions.checkNotNull(contextProvider);
      // Unlike the other modules, AuthStoreModule comes from the caller, so the caller decides how
      // UserCenter is built; a null module fails here.
      Preconditions.checkNotNull(authStoreModule);
      return new DaggerKidsAnalyticComponent(new KidsStatisticModule(), new AppModule(), authStoreModule, contextProvider);
    }
  }

  private static class ContextFromProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ContextFromProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // Throws if the outside provider returns null, so neither UserCenter nor BuildPreferences is
      // built from a null Context.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
