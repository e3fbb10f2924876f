/*
 * Dagger MembersInjector that supplies an EventLogger to an ExplainFragment. injectMembers fetches
 * a logger from the wrapped provider and passes it to the static injectEventLogger, which assigns
 * the fragment's eventLogger field.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment;

import com.alnetor.analytics_kids.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplainFragment_MembersInjector implements MembersInjector<ExplainFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  public ExplainFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ExplainFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new ExplainFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(ExplainFragment instance) {
    // A new get() happens on each injection; whether loggers are shared depends on the provider's
    // binding.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(ExplainFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
