/*
 * Supplies the MainScreenUseCase by resolving a RemoteConfigUseCase and a UserInteractor and
 * passing both to UiModule.provideMainUseCase. The result is null-checked before it is returned.
 * The static create and provideMainUseCase methods offer the same path without calling the
 * constructor, or without providers.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.main.domain.MainScreenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideMainUseCaseFactory implements Factory<MainScreenUseCase> {
  private final UiModule module;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * The same UserInteractor type is also a dependency of
   * SessionModule_ProvideSessionControllerFactory.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public UiModule_ProvideMainUseCaseFactory(UiModule module,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MainScreenUseCase get() {
    // The remote config use case is resolved before the user interactor. Both are fetched again on
    // each call, because this class caches nothing.
    return provideMainUseCase(module, remoteConfigUseCaseProvider.get(), userInteractorProvider.get());
  }

  public static UiModule_ProvideMainUseCaseFactory create(UiModule module,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new UiModule_ProvideMainUseCaseFactory(module, remoteConfigUseCaseProvider, userInteractorProvider);
  }

  public static MainScreenUseCase provideMainUseCase(UiModule instance,
      RemoteConfigUseCase remoteConfigUseCase, UserInteractor userInteractor) {
    // A null MainScreenUseCase from the module throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainUseCase(remoteConfigUseCase, userInteractor));
  }
}
