/*
 * Adapts CoursesModule.provideInteractor to Dagger's Factory interface. On each get(), the user
 * interactor, courses repository and remote-config use case are resolved from their providers and
 * passed through the static provideInteractor() to the module method. The result is null-checked
 * before it is returned. The module is held directly rather than through a provider, so every call
 * reuses the same CoursesModule object while the three dependencies are fetched fresh.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.presentation.courses.domain.CoursesInteractor;
import com.alnetor.ewakids.presentation.courses.domain.CoursesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesModule_ProvideInteractorFactory implements Factory<CoursesInteractor> {
  private final CoursesModule module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CoursesRepository> repositoryProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public CoursesModule_ProvideInteractorFactory(CoursesModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CoursesRepository> repositoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public CoursesInteractor get() {
    // The providers are asked in the same order as the module method's parameters, user interactor
    // first and remote-config use case last, because Java evaluates arguments left to right.
    return provideInteractor(module, userInteractorProvider.get(), repositoryProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static CoursesModule_ProvideInteractorFactory create(CoursesModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CoursesRepository> repositoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new CoursesModule_ProvideInteractorFactory(module, userInteractorProvider, repositoryProvider, remoteConfigUseCaseProvider);
  }

  public static CoursesInteractor provideInteractor(CoursesModule instance,
      UserInteractor userInteractor, CoursesRepository repository,
      RemoteConfigUseCase remoteConfigUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing interactor therefore fails at provision time rather than later, where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(userInteractor, repository, remoteConfigUseCase));
  }
}
