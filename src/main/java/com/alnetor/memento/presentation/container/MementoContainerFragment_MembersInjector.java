/*
 * Sets the eventsLogger field of a MementoContainerFragment from a Dagger provider each time
 * injectMembers is called.
 */
package com.alnetor.memento.presentation.container;

import com.alnetor.commonanalytic.EventLoggerOverall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MementoContainerFragment_MembersInjector implements MembersInjector<MementoContainerFragment> {
  private final Provider<EventLoggerOverall> eventsLoggerProvider;

  public MementoContainerFragment_MembersInjector(Provider<EventLoggerOverall> eventsLoggerProvider) {
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  public static MembersInjector<MementoContainerFragment> create(
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    return new MementoContainerFragment_MembersInjector(eventsLoggerProvider);
  }

  @Override
  public void injectMembers(MementoContainerFragment instance) {
    // Each call asks the provider for a logger; whether that is a shared or a fresh instance
    // depends on how the provider is bound.
    injectEventsLogger(instance, eventsLoggerProvider.get());
  }

  public static void injectEventsLogger(MementoContainerFragment instance,
      EventLoggerOverall eventsLogger) {
    // Direct assignment means the fragment's field cannot be private.
    instance.eventsLogger = eventsLogger;
  }
}
