/*
 * Sets the eventsLogger field of a MementoRulesFragment from a provider of EventLoggerOverall.
 * create wraps the provider; injectMembers asks it for a logger on every call and hands it to the
 * static injectEventsLogger, which assigns the field directly, so that field must stay visible
 * from this package.
 */
package com.alnetor.memento.presentation.rules;

import com.alnetor.commonanalytic.EventLoggerOverall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MementoRulesFragment_MembersInjector implements MembersInjector<MementoRulesFragment> {
  private final Provider<EventLoggerOverall> eventsLoggerProvider;

  public MementoRulesFragment_MembersInjector(Provider<EventLoggerOverall> eventsLoggerProvider) {
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  public static MembersInjector<MementoRulesFragment> create(
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    return new MementoRulesFragment_MembersInjector(eventsLoggerProvider);
  }

  @Override
  public void injectMembers(MementoRulesFragment instance) {
    injectEventsLogger(instance, eventsLoggerProvider.get());
  }

  public static void injectEventsLogger(MementoRulesFragment instance,
      EventLoggerOverall eventsLogger) {
    instance.eventsLogger = eventsLogger;
  }
}
