/*
 * Wires the CommonDb dependency graph: factory().create takes a ContextProvider and a new
 * CommonDbModule, and initialize chains a Context provider into the database provider and then
 * into the DAO provider. provideLanguageDao reads from the end of that chain. The database and DAO
 * providers are wrapped in DoubleCheck, so one component builds at most one database and one DAO
 * and returns those same objects on later calls. Nothing is built until the first call.
 */
package com.alnetor.commondb.di;

import android.content.Context;

import com.alnetor.commondb.CommonDatabase;
import com.alnetor.commondb.language.LanguageDao;
import com.alnetor.ewa_core.di.providers.ContextProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonDbComponent implements CommonDbComponent {
  private Provider<Context> provideContextProvider;

  private Provider<CommonDatabase> provideDatabaseProvider;

  private Provider<LanguageDao> provideLanguageDaoProvider;

  private DaggerCommonDbComponent(CommonDbModule commonDbModuleParam,
      ContextProvider contextProviderParam) {

    initialize(commonDbModuleParam, contextProviderParam);

  }

  public static CommonDbComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final CommonDbModule commonDbModuleParam,
      final ContextProvider contextProviderParam) {
    // The assignments inside the nested call set the Context and database provider fields first,
    // so each provider exists before the one that depends on it is created.
    this.provideLanguageDaoProvider = DoubleCheck.provider(CommonDbModule_ProvideLanguageDaoFactory.create(commonDbModuleParam, provideDatabaseProvider = DoubleCheck.provider(CommonDbModule_ProvideDatabaseFactory.create(commonDbModuleParam, provideContextProvider = new ContextFromProvider(contextProviderParam)))));
  }


  @Override
  public LanguageDao provideLanguageDao() {
    return provideLanguageDaoProvider.get();
  }
  private static final class Factory implements CommonDbComponent.Factory {
    @Override
    public CommonDbComponent create(ContextProvider contextProviderParam) {
      Preconditions.checkNotNull(contextProviderParam);
      return new DaggerCommonDbComponent(new CommonDbModule(), contextProviderParam);
    }
  }
  private static class ContextFromProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ContextFromProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // Asks the ContextProvider on each call; a null Context throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
