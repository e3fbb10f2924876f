/*
 * Creates ChooseGamesViewModel instances from an EventLogger and a GamesProvider. get() resolves
 * both providers on each call and builds a new view model through newInstance, so any sharing
 * depends on the providers passed in; DaggerChooseGameComponent passes a DoubleCheck-wrapped
 * GamesProvider. newInstance lets a caller that already holds both values skip the providers.
 */
package com.alnetor.ewakids.games.choosegame.presentation.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.games.choosegame.GamesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGamesViewModel_Factory implements Factory<ChooseGamesViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<GamesProvider> gamesProvider;

  public ChooseGamesViewModel_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<GamesProvider> gamesProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.gamesProvider = gamesProvider;
  }

  @Override
  public ChooseGamesViewModel get() {
    return newInstance(eventLoggerProvider.get(), gamesProvider.get());
  }

  public static ChooseGamesViewModel_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<GamesProvider> gamesProvider) {
    return new ChooseGamesViewModel_Factory(eventLoggerProvider, gamesProvider);
  }

  public static ChooseGamesViewModel newInstance(EventLogger eventLogger,
      GamesProvider gamesProvider) {
    return new ChooseGamesViewModel(eventLogger, gamesProvider);
  }
}
