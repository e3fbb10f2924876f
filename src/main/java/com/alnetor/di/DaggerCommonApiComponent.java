/*
 * Builds the Dagger component that hands out LanguageApi and PropertiesApi, both created from a
 * Retrofit instance taken from a NetworkComponent. factory() returns a Factory whose create pairs
 * the network component with a new CommonApiModule, and the constructor wires the providers once
 * in initialize. Only the two API providers keep state across calls.
 */
package com.alnetor.di;

import com.alnetor.data.language.LanguageApi;
import com.alnetor.data.properties.PropertiesApi;
import com.alnetor.network.di.components.NetworkComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommonApiComponent implements CommonApiComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LanguageApi> provideLanguageApiProvider;

  private Provider<PropertiesApi> providePropertiesApiProvider;

  private DaggerCommonApiComponent(CommonApiModule commonApiModuleParam,
      NetworkComponent networkComponentParam) {

    initialize(commonApiModuleParam, networkComponentParam);

  }

  public static CommonApiComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CommonApiModule commonApiModuleParam,
      final NetworkComponent networkComponentParam) {
    // Retrofit is not cached here: every get asks the network component again and throws if it
    // returns null.
    this.provideRetrofitProvider = new ProvideRetrofit(networkComponentParam);
    // DoubleCheck runs the module factory on the first get only and caches that result for this
    // component, so each provide method returns one object per component.
    this.provideLanguageApiProvider = DoubleCheck.provider(CommonApiModule_ProvideLanguageApiFactory.create(commonApiModuleParam, provideRetrofitProvider));
    this.providePropertiesApiProvider = DoubleCheck.provider(CommonApiModule_ProvidePropertiesApiFactory.create(commonApiModuleParam, provideRetrofitProvider));
  }

  @Override
  public LanguageApi provideLanguageApi() {
    return provideLanguageApiProvider.get();
  }

  @Override
  public PropertiesApi providePropertiesApi() {
    return providePropertiesApiProvider.get();
  }

  private static final class Factory implements CommonApiComponent.Factory {
    @Override
    public CommonApiComponent create(NetworkComponent okHttpComponent) {
      // A null network component fails here, when the component is created, rather than on the
      // first API request.
      Preconditions.checkNotNull(okHttpComponent);
      return new DaggerCommonApiComponent(new CommonApiModule(), okHttpComponent);
    }
  }

  private static class ProvideRetrofit implements Provider<Retrofit> {
    private final NetworkComponent networkComponent;

    ProvideRetrofit(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(networkComponent.provideRetrofit());
    }
  }
}
