/*
 * Builds RateViewModel for Dagger from a RateAppStore and an EventLogger, each taken from its own
 * provider. get() fetches both dependencies on every call. The static newInstance lets callers
 * pass the two dependencies directly, without providers.
 */
package com.alnetor.ewakids.rate.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.rate.RateAppStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateViewModel_Factory implements Factory<RateViewModel> {
  private final Provider<RateAppStore> useCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RateViewModel_Factory(Provider<RateAppStore> useCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RateViewModel get() {
    // Each call creates a separate RateViewModel; this factory keeps none of them.
    return newInstance(useCaseProvider.get(), eventLoggerProvider.get());
  }

  public static RateViewModel_Factory create(Provider<RateAppStore> useCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RateViewModel_Factory(useCaseProvider, eventLoggerProvider);
  }

  public static RateViewModel newInstance(RateAppStore useCase, EventLogger eventLogger) {
    return new RateViewModel(useCase, eventLogger);
  }
}
