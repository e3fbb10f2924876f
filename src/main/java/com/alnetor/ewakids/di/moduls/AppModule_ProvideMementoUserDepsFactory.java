/*
 * Builds MementoUserDeps by passing a UserInteractor to AppModule.provideMementoUserDeps, taking
 * the UserInteractor from its provider at each get().
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.memento.di.userdeps.MementoUserDeps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMementoUserDepsFactory implements Factory<MementoUserDeps> {
  private final AppModule module;

  private final Provider<UserInteractor> userInteractorProvider;

  public AppModule_ProvideMementoUserDepsFactory(AppModule module,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MementoUserDeps get() {
    // The UserInteractor is resolved here, not in the constructor, so wiring the factory does not
    // build the interactor or its own dependencies.
    return provideMementoUserDeps(module, userInteractorProvider.get());
  }

  public static AppModule_ProvideMementoUserDepsFactory create(AppModule module,
      Provider<UserInteractor> userInteractorProvider) {
    return new AppModule_ProvideMementoUserDepsFactory(module, userInteractorProvider);
  }

  /**
   * Static, so a caller that already holds a UserInteractor can skip the provider.
   */
  public static MementoUserDeps provideMementoUserDeps(AppModule module,
      UserInteractor userInteractor) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMementoUserDeps(userInteractor));
  }
}
