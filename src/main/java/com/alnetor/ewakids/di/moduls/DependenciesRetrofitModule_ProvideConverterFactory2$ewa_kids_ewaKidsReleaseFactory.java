/*
 * Supplies the Retrofit Converter.Factory returned by DependenciesRetrofitModule, with no
 * dependencies beyond the module.
 */
package com.alnetor.ewakids.di.moduls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class DependenciesRetrofitModule_ProvideConverterFactory2$ewa_kids_ewaKidsReleaseFactory implements Factory<Converter.Factory> {
  private final DependenciesRetrofitModule module;

  public DependenciesRetrofitModule_ProvideConverterFactory2$ewa_kids_ewaKidsReleaseFactory(
      DependenciesRetrofitModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    // Retrofit uses a Converter.Factory to turn request and response bodies to and from objects.
    // Nothing is cached, so each call repeats the module call.
    return provideConverterFactory2$ewa_kids_ewaKidsRelease(module);
  }

  public static DependenciesRetrofitModule_ProvideConverterFactory2$ewa_kids_ewaKidsReleaseFactory create(
      DependenciesRetrofitModule module) {
    return new DependenciesRetrofitModule_ProvideConverterFactory2$ewa_kids_ewaKidsReleaseFactory(module);
  }

  public static Converter.Factory provideConverterFactory2$ewa_kids_ewaKidsRelease(
      DependenciesRetrofitModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideConverterFactory2$ewa_kids_ewaKidsRelease());
  }
}
