/*
 * Supplies a single DeviceInfoUseCase backed by DeviceInfoUseCaseImpl, whose Context comes from an
 * outside ContextProvider passed to factory().create(). The chain is ContextFromProvider, then the
 * DeviceInfoUseCaseImpl factory, then a DoubleCheck wrapper. As a result the implementation is
 * created on the first provideDeviceInfoUseCase() call and reused after that.
 */
package com.alnetor.ewakids.di.components;

import android.content.Context;

import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.utils.DeviceInfoUseCaseImpl;
import com.alnetor.ewakids.utils.DeviceInfoUseCaseImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceInfoComponent implements DeviceInfoComponent {
  private Provider<DeviceInfoUseCase> bindDeviceInfoProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DeviceInfoUseCaseImpl> deviceInfoUseCaseImplProvider;

  private DaggerDeviceInfoComponent(ContextProvider contextProviderParam) {

    initialize(contextProviderParam);

  }

  public static DeviceInfoComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextProvider contextProviderParam) {
    this.provideContextProvider = new ContextFromProvider(contextProviderParam);
    this.deviceInfoUseCaseImplProvider = DeviceInfoUseCaseImpl_Factory.create(provideContextProvider);
    // The raw cast lets the Provider<DeviceInfoUseCaseImpl> stand in as a
    // Provider<DeviceInfoUseCase>; caching happens only at this layer, because
    // deviceInfoUseCaseImplProvider itself is not wrapped.
    this.bindDeviceInfoProvider = DoubleCheck.provider((Provider) deviceInfoUseCaseImplProvider);
  }

  @Override
  public DeviceInfoUseCase provideDeviceInfoUseCase() {
    return bindDeviceInfoProvider.get();
  }

  private static final class Factory implements DeviceInfoComponent.Factory {
    @Override
    public DeviceInfoComponent create(ContextProvider contextProvider) {
      // A null ContextProvider fails at creation rather than on the first Context lookup.
      Preconditions.checkNotNull(contextProvider);
      return new DaggerDeviceInfoComponent(contextProvider);
    }
  }

  private static class ContextFromProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ContextFromProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // Throws if the outside provider returns null, instead of passing a null Context into the
      // implementation.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
