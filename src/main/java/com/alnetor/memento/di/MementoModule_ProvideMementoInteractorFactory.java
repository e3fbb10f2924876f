/*
 * Supplies MementoInteractor instances by resolving the repository, dictionary interactor and user
 * dependencies from its providers on each get() and passing them to
 * MementoModule.provideMementoInteractor. It caches nothing; the component wraps it in DoubleCheck
 * so one interactor is shared per graph.
 */
package com.alnetor.memento.di;

import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor;
import com.alnetor.memento.di.userdeps.MementoUserDeps;
import com.alnetor.memento.domain.MementoInteractor;
import com.alnetor.memento.domain.MementoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoModule_ProvideMementoInteractorFactory implements Factory<MementoInteractor> {
  private final Provider<MementoRepository> repositoryProvider;

  private final Provider<MementoDictionaryInteractor> dictionaryInteractorProvider;

  private final Provider<MementoUserDeps> userInteractorProvider;

  public MementoModule_ProvideMementoInteractorFactory(
      Provider<MementoRepository> repositoryProvider,
      Provider<MementoDictionaryInteractor> dictionaryInteractorProvider,
      Provider<MementoUserDeps> userInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dictionaryInteractorProvider = dictionaryInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MementoInteractor get() {
    // Each call resolves all three providers; the repository provider always returns the same
    // object, while the other two ask MementoDependencies again.
    return provideMementoInteractor(repositoryProvider.get(), dictionaryInteractorProvider.get(), userInteractorProvider.get());
  }

  // Stores the providers only; none are resolved until get().
  public static MementoModule_ProvideMementoInteractorFactory create(
      Provider<MementoRepository> repositoryProvider,
      Provider<MementoDictionaryInteractor> dictionaryInteractorProvider,
      Provider<MementoUserDeps> userInteractorProvider) {
    return new MementoModule_ProvideMementoInteractorFactory(repositoryProvider, dictionaryInteractorProvider, userInteractorProvider);
  }

  // Static entry usable with plain objects; a null from the module method becomes a
  // NullPointerException here.
  public static MementoInteractor provideMementoInteractor(MementoRepository repository,
      MementoDictionaryInteractor dictionaryInteractor, MementoUserDeps userInteractor) {
    return Preconditions.checkNotNullFromProvides(MementoModule.provideMementoInteractor(repository, dictionaryInteractor, userInteractor));
  }
}
