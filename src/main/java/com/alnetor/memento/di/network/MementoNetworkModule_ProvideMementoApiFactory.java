/*
 * Adapts the module's provideMementoApi to a Provider. get() takes a Retrofit from the supplied
 * provider and hands it to the static method, which throws a NullPointerException if the module
 * returns null. The factory caches nothing; the component wraps it in DoubleCheck so that one API
 * exists per component.
 */
package com.alnetor.memento.di.network;

import com.alnetor.memento.data.network.MementoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoNetworkModule_ProvideMementoApiFactory implements Factory<MementoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MementoNetworkModule_ProvideMementoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MementoApi get() {
    return provideMementoApi(retrofitProvider.get());
  }

  public static MementoNetworkModule_ProvideMementoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MementoNetworkModule_ProvideMementoApiFactory(retrofitProvider);
  }

  public static MementoApi provideMementoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MementoNetworkModule.provideMementoApi(retrofit));
  }
}
