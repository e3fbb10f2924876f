/*
 * Builds an OkHttp Interceptor from a NetworkFlipperPlugin. get pulls the plugin from its provider
 * and passes it to the module method with the $ewa_kids_ewaKidsRelease suffix. The static method
 * of the same name does the same for a caller that already holds a plugin, and both paths run the
 * same null check.
 */
package com.alnetor.ewakids.di.moduls;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideFlipperOkhttpInterceptor$ewa_kids_ewaKidsReleaseFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  /**
   * The plugin is resolved when get is called, not in the constructor, so it does not need to
   * exist when the factory is created.
   */
  private final Provider<NetworkFlipperPlugin> pluginProvider;

  public InterceptorModule_ProvideFlipperOkhttpInterceptor$ewa_kids_ewaKidsReleaseFactory(
      InterceptorModule module, Provider<NetworkFlipperPlugin> pluginProvider) {
    this.module = module;
    this.pluginProvider = pluginProvider;
  }

  @Override
  public Interceptor get() {
    // The plugin provider is called again on every get, because no interceptor is cached here.
    return provideFlipperOkhttpInterceptor$ewa_kids_ewaKidsRelease(module, pluginProvider.get());
  }

  public static InterceptorModule_ProvideFlipperOkhttpInterceptor$ewa_kids_ewaKidsReleaseFactory create(
      InterceptorModule module, Provider<NetworkFlipperPlugin> pluginProvider) {
    return new InterceptorModule_ProvideFlipperOkhttpInterceptor$ewa_kids_ewaKidsReleaseFactory(module, pluginProvider);
  }

  public static Interceptor provideFlipperOkhttpInterceptor$ewa_kids_ewaKidsRelease(
      InterceptorModule instance, NetworkFlipperPlugin plugin) {
    // A null Interceptor from the module method throws a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperOkhttpInterceptor$ewa_kids_ewaKidsRelease(plugin));
  }
}
