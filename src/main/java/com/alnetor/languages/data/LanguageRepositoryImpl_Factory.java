/*
 * Supplies LanguageRepositoryImpl objects for dependency injection from a LanguageApi provider and
 * a LanguageDao provider. Each get() call fetches one value from each provider and builds a fresh
 * repository through newInstance. create() only wraps the two providers, and
 * DaggerLanguageComponent uses it to wire the repository beneath the cached language use case.
 */
package com.alnetor.languages.data;

import com.alnetor.commondb.language.LanguageDao;
import com.alnetor.data.language.LanguageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<LanguageApi> languageApiProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  public LanguageRepositoryImpl_Factory(Provider<LanguageApi> languageApiProvider,
      Provider<LanguageDao> languageDaoProvider) {
    this.languageApiProvider = languageApiProvider;
    this.languageDaoProvider = languageDaoProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(languageApiProvider.get(), languageDaoProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<LanguageApi> languageApiProvider,
      Provider<LanguageDao> languageDaoProvider) {
    return new LanguageRepositoryImpl_Factory(languageApiProvider, languageDaoProvider);
  }

  public static LanguageRepositoryImpl newInstance(LanguageApi languageApi,
      LanguageDao languageDao) {
    return new LanguageRepositoryImpl(languageApi, languageDao);
  }
}
