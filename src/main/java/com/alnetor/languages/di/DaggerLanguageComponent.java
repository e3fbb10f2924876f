/*
 * Assembles the language feature's object graph from two outside dependencies, a
 * LanguageApiProvider and a CommonDbProvider. factory().create() checks both for null and builds
 * the component, whose constructor wires providers in dependency order. The API and DAO adapters
 * come first, then the repository factory over them, then the use-case factory over the
 * repository. provideLanguageUseCase() returns one LanguageUseCase per component, because that
 * last provider is cached.
 */
package com.alnetor.languages.di;

import com.alnetor.commondb.di.CommonDbProvider;
import com.alnetor.commondb.language.LanguageDao;
import com.alnetor.data.language.LanguageApi;
import com.alnetor.di.providers.LanguageApiProvider;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.languages.data.LanguageRepositoryImpl;
import com.alnetor.languages.data.LanguageRepositoryImpl_Factory;
import com.alnetor.languages.data.LanguageUseCaseImpl;
import com.alnetor.languages.data.LanguageUseCaseImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLanguageComponent implements LanguageComponent {
  private Provider<LanguageApi> provideLanguageApiProvider;

  private Provider<LanguageDao> provideLanguageDaoProvider;

  // Unscoped: each get() makes a new repository, but only the cached use-case provider asks for
  // one.
  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<LanguageUseCaseImpl> languageUseCaseImplProvider;

  private DaggerLanguageComponent(LanguageApiProvider languageApiProviderParam,
      CommonDbProvider commonDbProviderParam) {

    initialize(languageApiProviderParam, commonDbProviderParam);

  }

  public static LanguageComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LanguageApiProvider languageApiProviderParam,
      final CommonDbProvider commonDbProviderParam) {
    this.provideLanguageApiProvider = new ProvideLanguageApiProvider(languageApiProviderParam);
    this.provideLanguageDaoProvider = new ProvideLanguageDaoProvider(commonDbProviderParam);
    this.languageRepositoryImplProvider = LanguageRepositoryImpl_Factory.create(provideLanguageApiProvider, provideLanguageDaoProvider);
    // DoubleCheck builds the use case on the first get() and returns that same object afterwards.
    // The raw cast lets a LanguageRepositoryImpl provider stand where the factory expects a
    // LanguageRepository provider.
    this.languageUseCaseImplProvider = DoubleCheck.provider(LanguageUseCaseImpl_Factory.create((Provider) languageRepositoryImplProvider));
  }

  @Override
  public LanguageUseCase provideLanguageUseCase() {
    return languageUseCaseImplProvider.get();
  }

  private static final class Factory implements LanguageComponent.Factory {
    @Override
    public LanguageComponent create(LanguageApiProvider languageApiProvider,
        CommonDbProvider commonDbProvider) {
      // Both checks throw before any wiring, instead of a later NullPointerException when a
      // provider is first used.
      Preconditions.checkNotNull(languageApiProvider);
      Preconditions.checkNotNull(commonDbProvider);
      return new DaggerLanguageComponent(languageApiProvider, commonDbProvider);
    }
  }

  private static class ProvideLanguageApiProvider implements Provider<LanguageApi> {
    private final LanguageApiProvider languageApiProvider;

    ProvideLanguageApiProvider(LanguageApiProvider languageApiProvider) {
      this.languageApiProvider = languageApiProvider;
    }

    @Override
    public LanguageApi get() {
      // Lookup is lazy: the outside provider is asked on each get(), and a null result throws a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(languageApiProvider.provideLanguageApi());
    }
  }

  private static class ProvideLanguageDaoProvider implements Provider<LanguageDao> {
    private final CommonDbProvider commonDbProvider;

    ProvideLanguageDaoProvider(CommonDbProvider commonDbProvider) {
      this.commonDbProvider = commonDbProvider;
    }

    @Override
    public LanguageDao get() {
      // Same pattern for the DAO, which is read from the shared database provider each time get()
      // runs.
      return Preconditions.checkNotNullFromComponent(commonDbProvider.provideLanguageDao());
    }
  }
}
