/*
 * Creates a GuardChildViewModel from an EventLogger provider. get() pulls one logger and passes it
 * to newInstance, which calls the constructor, and create is a static shortcut to the constructor.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel;

import com.alnetor.analytics_kids.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GuardChildViewModel_Factory implements Factory<GuardChildViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  public GuardChildViewModel_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public GuardChildViewModel get() {
    // Calls the provider on each get(), so every view model gets whatever logger the provider
    // returns at that moment.
    return newInstance(eventLoggerProvider.get());
  }

  public static GuardChildViewModel_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new GuardChildViewModel_Factory(eventLoggerProvider);
  }

  public static GuardChildViewModel newInstance(EventLogger eventLogger) {
    return new GuardChildViewModel(eventLogger);
  }
}
