/*
 * Creates MementoGamePresenter objects for Dagger from five dependency providers: a game mapper,
 * the interactor, localized resources, an error handler and an event logger. The constructor and
 * create only store the providers. Each get call asks every provider for a value and passes the
 * values to newInstance, which calls the presenter constructor in that fixed order. newInstance
 * can also be called directly with ready objects, bypassing the providers.
 */
package com.alnetor.memento.presentation.game;

import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.ewa_core.provider.L10nResourcesOverall;
import com.alnetor.memento.domain.MementoInteractor;
import com.alnetor.memento.presentation.game.mapper.MementoGameMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MementoGamePresenter_Factory implements Factory<MementoGamePresenter> {
  private final Provider<MementoGameMapper> mementoGameMapperProvider;

  private final Provider<MementoInteractor> mementoInteractorProvider;

  private final Provider<L10nResourcesOverall> l10NResourcesOverallProvider;

  private final Provider<ErrorHandlerOverall> errorHandlerProvider;

  private final Provider<EventLoggerOverall> eventsLoggerProvider;

  public MementoGamePresenter_Factory(Provider<MementoGameMapper> mementoGameMapperProvider,
      Provider<MementoInteractor> mementoInteractorProvider,
      Provider<L10nResourcesOverall> l10NResourcesOverallProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    this.mementoGameMapperProvider = mementoGameMapperProvider;
    this.mementoInteractorProvider = mementoInteractorProvider;
    this.l10NResourcesOverallProvider = l10NResourcesOverallProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  @Override
  public MementoGamePresenter get() {
    // Every call builds a new presenter and calls each provider once; whether dependencies are
    // shared between presenters depends on the providers' bindings.
    return newInstance(mementoGameMapperProvider.get(), mementoInteractorProvider.get(), l10NResourcesOverallProvider.get(), errorHandlerProvider.get(), eventsLoggerProvider.get());
  }

  public static MementoGamePresenter_Factory create(
      Provider<MementoGameMapper> mementoGameMapperProvider,
      Provider<MementoInteractor> mementoInteractorProvider,
      Provider<L10nResourcesOverall> l10NResourcesOverallProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    return new MementoGamePresenter_Factory(mementoGameMapperProvider, mementoInteractorProvider, l10NResourcesOverallProvider, errorHandlerProvider, eventsLoggerProvider);
  }

  public static MementoGamePresenter newInstance(MementoGameMapper mementoGameMapper,
      MementoInteractor mementoInteractor, L10nResourcesOverall l10nResourcesOverall,
      ErrorHandlerOverall errorHandler, EventLoggerOverall eventsLogger) {
    // Argument order follows the presenter constructor's parameter list.
    return new MementoGamePresenter(mementoGameMapper, mementoInteractor, l10nResourcesOverall, errorHandler, eventsLogger);
  }
}
