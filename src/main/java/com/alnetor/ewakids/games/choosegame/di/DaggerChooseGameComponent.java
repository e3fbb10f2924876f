/*
 * Assembles the choose-game object graph from a caller-supplied ChooseGameDeps and a fresh
 * ChooseGamesModule. initialize wires providers in dependency order: three adapters read
 * EventLogger, UserInteractor and RemoteConfigUseCase from the deps, the module factory combines
 * the latter two into a memoized GamesProvider, and the view model factory combines that provider
 * with the logger. inject then gives a ChooseGameFragment a ViewModelFactory keyed by
 * ChooseGamesViewModel. Instances come from factory().create(deps) because the constructor is
 * private.
 */
package com.alnetor.ewakids.games.choosegame.di;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.games.choosegame.ChooseGameDeps;
import com.alnetor.ewakids.games.choosegame.GamesProvider;
import com.alnetor.ewakids.games.choosegame.presentation.ChooseGameFragment;
import com.alnetor.ewakids.games.choosegame.presentation.ChooseGameFragment_MembersInjector;
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ChooseGamesViewModel;
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ChooseGamesViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerChooseGameComponent implements ChooseGameComponent {
  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<GamesProvider> provideGameProvider;

  /**
   * Not memoized: each get() builds a new ChooseGamesViewModel, though they all share the same
   * GamesProvider.
   */
  private Provider<ChooseGamesViewModel> chooseGamesViewModelProvider;

  private DaggerChooseGameComponent(ChooseGamesModule chooseGamesModuleParam,
      ChooseGameDeps chooseGameDepsParam) {
    initialize(chooseGamesModuleParam, chooseGameDepsParam);

  }

  public static ChooseGameComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ChooseGamesModule chooseGamesModuleParam,
      final ChooseGameDeps chooseGameDepsParam) {
    // The deps adapters must be assigned before the two factories below, because create captures
    // the current field values; reordering would hand those factories null providers.
    this.provideEventLoggerProvider = new ChooseGameDeps_provideEventLoggerProvider(chooseGameDepsParam);
    this.provideUserInteractorProvider = new ChooseGameDeps_provideUserInteractorProvider(chooseGameDepsParam);
    this.provideRemoteConfigUseCaseProvider = new ChooseGameDeps_provideRemoteConfigUseCaseProvider(chooseGameDepsParam);
    // DoubleCheck.provider caches the first result of the wrapped factory, so
    // ChooseGamesModule.provideGameProvider runs at most once per component, even under concurrent
    // access.
    this.provideGameProvider = DoubleCheck.provider(ChooseGamesModule_ProvideGameProviderFactory.create(chooseGamesModuleParam, provideUserInteractorProvider, provideRemoteConfigUseCaseProvider));
    this.chooseGamesViewModelProvider = ChooseGamesViewModel_Factory.create(provideEventLoggerProvider, provideGameProvider);
  }

  @Override
  public void inject(ChooseGameFragment fragment) {
    injectChooseGameFragment(fragment);
  }

  private ChooseGameFragment injectChooseGameFragment(ChooseGameFragment instance) {
    ChooseGameFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * A new ViewModelFactory is built on each inject call, but it wraps the same
   * chooseGamesViewModelProvider, so separate fragments still see one shared GamesProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast widens Provider<ChooseGamesViewModel> to Provider<ViewModel>; the
    // immutable single-entry map makes ChooseGamesViewModel the only class it maps.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChooseGamesViewModel.class, (Provider) chooseGamesViewModelProvider);
  }

  private static final class Factory implements ChooseGameComponent.Factory {
    @Override
    public ChooseGameComponent create(ChooseGameDeps deps) {
      // Rejects a null deps at once with a NullPointerException instead of failing on the first
      // provider lookup.
      Preconditions.checkNotNull(deps);
      return new DaggerChooseGameComponent(new ChooseGamesModule(), deps);
    }
  }

  private static class ChooseGameDeps_provideEventLoggerProvider implements Provider<EventLogger> {
    private final ChooseGameDeps chooseGameDeps;

    ChooseGameDeps_provideEventLoggerProvider(ChooseGameDeps chooseGameDeps) {
      this.chooseGameDeps = chooseGameDeps;
    }

    @Override
    public EventLogger get() {
      // Each adapter reads from deps on every get() without caching; a null from deps fails with a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(chooseGameDeps.provideEventLogger());
    }
  }

  private static class ChooseGameDeps_provideUserInteractorProvider implements Provider<UserInteractor> {
    private final ChooseGameDeps chooseGameDeps;

    ChooseGameDeps_provideUserInteractorProvider(ChooseGameDeps chooseGameDeps) {
      this.chooseGameDeps = chooseGameDeps;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(chooseGameDeps.provideUserInteractor());
    }
  }

  private static class ChooseGameDeps_provideRemoteConfigUseCaseProvider implements Provider<RemoteConfigUseCase> {
    private final ChooseGameDeps chooseGameDeps;

    ChooseGameDeps_provideRemoteConfigUseCaseProvider(ChooseGameDeps chooseGameDeps) {
      this.chooseGameDeps = chooseGameDeps;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(chooseGameDeps.provideRemoteConfigUseCase());
    }
  }
}
