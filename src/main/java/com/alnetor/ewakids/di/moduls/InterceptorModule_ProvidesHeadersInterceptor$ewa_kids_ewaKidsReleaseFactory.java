/*
 * Builds the headers Interceptor from three inputs: an Android Context, an app version string and
 * a DeviceInfoUseCase. get resolves each input from its provider and passes them to the module
 * method with the $ewa_kids_ewaKidsRelease suffix. It null-checks the result before returning it.
 * The static helper does the same for callers that already hold the three values.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvidesHeadersInterceptor$ewa_kids_ewaKidsReleaseFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  private final Provider<Context> contextProvider;

  /**
   * The string is passed unchanged as the appVersion argument of the module method.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  public InterceptorModule_ProvidesHeadersInterceptor$ewa_kids_ewaKidsReleaseFactory(
      InterceptorModule module, Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates arguments left to right, so the context, then the app version, then the
    // device info are resolved before the module is called. An exception from an earlier provider
    // stops the later ones from running.
    return providesHeadersInterceptor$ewa_kids_ewaKidsRelease(module, contextProvider.get(), appVersionProvider.get(), deviceInfoUseCaseProvider.get());
  }

  public static InterceptorModule_ProvidesHeadersInterceptor$ewa_kids_ewaKidsReleaseFactory create(
      InterceptorModule module, Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    return new InterceptorModule_ProvidesHeadersInterceptor$ewa_kids_ewaKidsReleaseFactory(module, contextProvider, appVersionProvider, deviceInfoUseCaseProvider);
  }

  public static Interceptor providesHeadersInterceptor$ewa_kids_ewaKidsRelease(
      InterceptorModule instance, Context context, String appVersion,
      DeviceInfoUseCase deviceInfoUseCase) {
    // A null Interceptor from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHeadersInterceptor$ewa_kids_ewaKidsRelease(context, appVersion, deviceInfoUseCase));
  }
}
