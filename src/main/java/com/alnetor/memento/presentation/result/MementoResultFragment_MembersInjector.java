/*
 * Fills in a MementoResultFragment's injected fields after the fragment already exists.
 * injectMembers sets eventsLogger to one object taken from its provider at injection time. It sets
 * presenterProvider to the provider itself, so the fragment can obtain a presenter later, on
 * demand.
 */
package com.alnetor.memento.presentation.result;

import com.alnetor.commonanalytic.EventLoggerOverall;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MementoResultFragment_MembersInjector implements MembersInjector<MementoResultFragment> {
  private final Provider<EventLoggerOverall> eventsLoggerProvider;

  private final Provider<MementoResultPresenter> presenterProvider;

  public MementoResultFragment_MembersInjector(Provider<EventLoggerOverall> eventsLoggerProvider,
      Provider<MementoResultPresenter> presenterProvider) {
    this.eventsLoggerProvider = eventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MementoResultFragment> create(
      Provider<EventLoggerOverall> eventsLoggerProvider,
      Provider<MementoResultPresenter> presenterProvider) {
    return new MementoResultFragment_MembersInjector(eventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MementoResultFragment instance) {
    injectEventsLogger(instance, eventsLoggerProvider.get());
    // Only the provider is stored, so injection itself creates no presenter.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectEventsLogger(MementoResultFragment instance,
      EventLoggerOverall eventsLogger) {
    // Assigns the field directly, so the field must stay non-private and visible from this
    // package.
    instance.eventsLogger = eventsLogger;
  }

  public static void injectPresenterProvider(MementoResultFragment instance,
      Provider<MementoResultPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
