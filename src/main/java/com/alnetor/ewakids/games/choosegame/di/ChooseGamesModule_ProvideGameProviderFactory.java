/*
 * Builds the GamesProvider for the choose-game feature by delegating to
 * ChooseGamesModule.provideGameProvider with a UserInteractor and a RemoteConfigUseCase. get()
 * reads both dependencies from their providers at call time and hands them to the static
 * provideGameProvider, which rejects a null result. Nothing is cached here;
 * DaggerChooseGameComponent wraps this factory in DoubleCheck so the module method runs once per
 * component.
 */
package com.alnetor.ewakids.games.choosegame.di;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.games.choosegame.GamesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseGamesModule_ProvideGameProviderFactory implements Factory<GamesProvider> {
  private final ChooseGamesModule module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public ChooseGamesModule_ProvideGameProviderFactory(ChooseGamesModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public GamesProvider get() {
    return provideGameProvider(module, userInteractorProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static ChooseGamesModule_ProvideGameProviderFactory create(ChooseGamesModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new ChooseGamesModule_ProvideGameProviderFactory(module, userInteractorProvider, remoteConfigUseCaseProvider);
  }

  public static GamesProvider provideGameProvider(ChooseGamesModule instance,
      UserInteractor userInteractor, RemoteConfigUseCase remoteConfigUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing GamesProvider fails at creation time instead of reaching ChooseGamesViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideGameProvider(userInteractor, remoteConfigUseCase));
  }
}
