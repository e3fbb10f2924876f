/*
 * Builds FeedBackViewModel objects from three providers: the interactor, an EventLogger and an
 * ErrorHandler. Each get call reads all three providers and passes them to newInstance, creating a
 * new view model every time; DaggerFeedBackComponent wraps this factory in DoubleCheck to keep a
 * single view model per component.
 */
package com.alnetor.ewakids.feedback.presentation;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.feedback.domain.FeedBackInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<FeedBackInteractor> interactorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public FeedBackViewModel_Factory(Provider<FeedBackInteractor> interactorProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FeedBackViewModel get() {
    return newInstance(interactorProvider.get(), eventLoggerProvider.get(), errorHandlerProvider.get());
  }

  public static FeedBackViewModel_Factory create(Provider<FeedBackInteractor> interactorProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new FeedBackViewModel_Factory(interactorProvider, eventLoggerProvider, errorHandlerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers already holding the three
   * collaborators; arguments go to the constructor in the same order.
   */
  public static FeedBackViewModel newInstance(FeedBackInteractor interactor,
      EventLogger eventLogger, ErrorHandler errorHandler) {
    return new FeedBackViewModel(interactor, eventLogger, errorHandler);
  }
}
