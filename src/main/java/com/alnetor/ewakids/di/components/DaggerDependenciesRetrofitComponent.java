/*
 * Builds and caches the Retrofit converter factory and call adapter factory that
 * DependenciesRetrofitModule supplies. A caller gets the component through builder() or create(),
 * and build() hands a module to the private constructor, which wraps the module's two factory
 * methods in DoubleCheck providers. The module is either the one supplied or a default one.
 * Nothing is produced until an accessor is first called, and after that each accessor returns the
 * same object for the life of this component instance.
 */
package com.alnetor.ewakids.di.components;

import com.alnetor.ewakids.di.moduls.DependenciesRetrofitModule;
import com.alnetor.ewakids.di.moduls.DependenciesRetrofitModule_ProvideCallAdapterFactory2$ewa_kids_ewaKidsReleaseFactory;
import com.alnetor.ewakids.di.moduls.DependenciesRetrofitModule_ProvideConverterFactory2$ewa_kids_ewaKidsReleaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class DaggerDependenciesRetrofitComponent implements DependenciesRetrofitComponent {
  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private DaggerDependenciesRetrofitComponent(DependenciesRetrofitModule dependenciesRetrofitModuleParam) {

    initialize(dependenciesRetrofitModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static DependenciesRetrofitComponent create() {
    return new Builder().build();
  }

  private void initialize(final DependenciesRetrofitModule dependenciesRetrofitModuleParam) {
    // The two providers do not depend on each other, so their assignment order does not matter;
    // DoubleCheck makes each module method run at most once per component.
    this.converterFactoryProvider = DoubleCheck.provider(DependenciesRetrofitModule_ProvideConverterFactory2$ewa_kids_ewaKidsReleaseFactory.create(dependenciesRetrofitModuleParam));
    this.callAdapterFactoryProvider = DoubleCheck.provider(DependenciesRetrofitModule_ProvideCallAdapterFactory2$ewa_kids_ewaKidsReleaseFactory.create(dependenciesRetrofitModuleParam));
  }

  @Override
  public Converter.Factory provideConverterFactory() {
    // Each call returns the object cached by DoubleCheck, so two components built separately hand
    // out different factories.
    return converterFactoryProvider.get();
  }

  @Override
  public CallAdapter.Factory callAdapterFactory() {
    return callAdapterFactoryProvider.get();
  }

  public static final class Builder {
    private DependenciesRetrofitModule dependenciesRetrofitModule;

    private Builder() {
    }

    public Builder dependenciesRetrofitModule(DependenciesRetrofitModule dependenciesRetrofitModule) {
      // A null module fails here instead of being silently replaced by the default in build().
      this.dependenciesRetrofitModule = Preconditions.checkNotNull(dependenciesRetrofitModule);
      return this;
    }

    public DependenciesRetrofitComponent build() {
      // Leaving the module unset is allowed; create() relies on this to get a component with a
      // default module.
      if (dependenciesRetrofitModule == null) {
        this.dependenciesRetrofitModule = new DependenciesRetrofitModule();
      }
      return new DaggerDependenciesRetrofitComponent(dependenciesRetrofitModule);
    }
  }
}
