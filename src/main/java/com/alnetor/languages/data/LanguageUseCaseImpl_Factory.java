/*
 * Supplies LanguageUseCaseImpl objects from a LanguageRepository provider; each get() fetches a
 * repository and constructs a new use case. DaggerLanguageComponent wraps this factory in
 * DoubleCheck, so within one component the get() here runs only once.
 */
package com.alnetor.languages.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageUseCaseImpl_Factory implements Factory<LanguageUseCaseImpl> {
  private final Provider<LanguageRepository> repositoryProvider;

  public LanguageUseCaseImpl_Factory(Provider<LanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LanguageUseCaseImpl_Factory create(
      Provider<LanguageRepository> repositoryProvider) {
    return new LanguageUseCaseImpl_Factory(repositoryProvider);
  }

  public static LanguageUseCaseImpl newInstance(LanguageRepository repository) {
    return new LanguageUseCaseImpl(repository);
  }
}
