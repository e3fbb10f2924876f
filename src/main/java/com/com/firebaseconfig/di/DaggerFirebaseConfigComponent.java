/*
 * Assembles the remote-config graph for FirebaseConfigComponent from a ConfigType, a
 * ContextProvider and an AppVersionProvider passed to factory().create. initialize wraps the two
 * plain values in InstanceFactory and builds the Context bridge. It then chains the
 * AppVersionChecker and FirebaseConfigUseCaseImpl factories and exposes the use case as
 * RemoteConfigUseCase through DoubleCheck. provideFirebaseRemoteConfigUseCase therefore returns
 * the same object on every call for one component. The providers beneath it are reached through
 * that path only when the use case is first built.
 */
package com.com.firebaseconfig.di;

import android.content.Context;

import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewa_core.remoteconfig.ConfigType;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.com.firebaseconfig.data.FirebaseConfigUseCaseImpl;
import com.com.firebaseconfig.data.FirebaseConfigUseCaseImpl_Factory;
import com.com.firebaseconfig.utils.AppVersionChecker;
import com.com.firebaseconfig.utils.AppVersionChecker_Factory;
import com.com.firebaseconfig.utils.AppVersionProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFirebaseConfigComponent implements FirebaseConfigComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ConfigType> configTypeProvider;

  private Provider<AppVersionProvider> appVersionProvider;

  private Provider<AppVersionChecker> appVersionCheckerProvider;

  private Provider<FirebaseConfigUseCaseImpl> firebaseConfigUseCaseImplProvider;

  private Provider<RemoteConfigUseCase> bindFirebaseConfigUseCaseProvider;

  private DaggerFirebaseConfigComponent(ContextProvider contextProviderParam,
      ConfigType configTypeParam, AppVersionProvider appVersionParam) {

    initialize(contextProviderParam, configTypeParam, appVersionParam);

  }

  public static FirebaseConfigComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextProvider contextProviderParam,
      final ConfigType configTypeParam, final AppVersionProvider appVersionParam) {
    this.provideContextProvider = new ProvideContext(contextProviderParam);
    // InstanceFactory returns the same given object on each get().
    this.configTypeProvider = InstanceFactory.create(configTypeParam);
    this.appVersionProvider = InstanceFactory.create(appVersionParam);
    this.appVersionCheckerProvider = AppVersionChecker_Factory.create(provideContextProvider, appVersionProvider);
    this.firebaseConfigUseCaseImplProvider = FirebaseConfigUseCaseImpl_Factory.create(provideContextProvider, configTypeProvider, appVersionCheckerProvider);
    // The raw cast lets the FirebaseConfigUseCaseImpl provider serve as a RemoteConfigUseCase
    // provider. DoubleCheck then keeps the first instance for the component's lifetime.
    this.bindFirebaseConfigUseCaseProvider = DoubleCheck.provider((Provider) firebaseConfigUseCaseImplProvider);
  }

  @Override
  public RemoteConfigUseCase provideFirebaseRemoteConfigUseCase() {
    return bindFirebaseConfigUseCaseProvider.get();
  }

  private static final class Factory implements FirebaseConfigComponent.Factory {
    @Override
    public FirebaseConfigComponent create(ConfigType configType, ContextProvider contextProvider,
        AppVersionProvider appVersion) {
      // Each argument is null-checked before construction, so a missing one fails here.
      Preconditions.checkNotNull(configType);
      Preconditions.checkNotNull(contextProvider);
      Preconditions.checkNotNull(appVersion);
      // The constructor takes contextProvider before configType, the reverse of create's parameter
      // order. The types differ, so a swap would not compile.
      return new DaggerFirebaseConfigComponent(contextProvider, configType, appVersion);
    }
  }

  private static class ProvideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // A null Context from the upstream provider throws NullPointerException when requested.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
