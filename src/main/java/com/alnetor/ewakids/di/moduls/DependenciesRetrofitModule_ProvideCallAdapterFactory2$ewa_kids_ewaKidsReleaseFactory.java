/*
 * Supplies the Retrofit CallAdapter.Factory from DependenciesRetrofitModule. The module method
 * needs no arguments, so only the module is held.
 */
package com.alnetor.ewakids.di.moduls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class DependenciesRetrofitModule_ProvideCallAdapterFactory2$ewa_kids_ewaKidsReleaseFactory implements Factory<CallAdapter.Factory> {
  private final DependenciesRetrofitModule module;

  public DependenciesRetrofitModule_ProvideCallAdapterFactory2$ewa_kids_ewaKidsReleaseFactory(
      DependenciesRetrofitModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // Retrofit uses a CallAdapter.Factory to adapt Call results into other return types. Each
    // get() asks the module again.
    return provideCallAdapterFactory2$ewa_kids_ewaKidsRelease(module);
  }

  public static DependenciesRetrofitModule_ProvideCallAdapterFactory2$ewa_kids_ewaKidsReleaseFactory create(
      DependenciesRetrofitModule module) {
    return new DependenciesRetrofitModule_ProvideCallAdapterFactory2$ewa_kids_ewaKidsReleaseFactory(module);
  }

  public static CallAdapter.Factory provideCallAdapterFactory2$ewa_kids_ewaKidsRelease(
      DependenciesRetrofitModule module) {
    // The method name called here must match the module's, suffix included. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCallAdapterFactory2$ewa_kids_ewaKidsRelease());
  }
}
