/*
 * Builds MementoResultPresenter objects. On each call, get() draws the interactor, the error
 * handler and the event logger from their providers and passes them in that order to newInstance,
 * which calls the constructor. Nothing is cached here, so each get() yields a new presenter.
 * create and newInstance let callers build the factory, or a presenter directly, without going
 * through get().
 */
package com.alnetor.memento.presentation.result;

import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.memento.domain.MementoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MementoResultPresenter_Factory implements Factory<MementoResultPresenter> {
  private final Provider<MementoInteractor> mementoInteractorProvider;

  private final Provider<ErrorHandlerOverall> errorHandlerProvider;

  private final Provider<EventLoggerOverall> eventsLoggerProvider;

  public MementoResultPresenter_Factory(Provider<MementoInteractor> mementoInteractorProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    this.mementoInteractorProvider = mementoInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  @Override
  public MementoResultPresenter get() {
    // The providers are read in constructor-argument order. Each may build a new object itself,
    // depending on how it is scoped.
    return newInstance(mementoInteractorProvider.get(), errorHandlerProvider.get(), eventsLoggerProvider.get());
  }

  public static MementoResultPresenter_Factory create(
      Provider<MementoInteractor> mementoInteractorProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    return new MementoResultPresenter_Factory(mementoInteractorProvider, errorHandlerProvider, eventsLoggerProvider);
  }

  public static MementoResultPresenter newInstance(MementoInteractor mementoInteractor,
      ErrorHandlerOverall errorHandler, EventLoggerOverall eventsLogger) {
    return new MementoResultPresenter(mementoInteractor, errorHandler, eventsLogger);
  }
}
