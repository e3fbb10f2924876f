/*
 * Fills two fields of a ChooserFragment from Dagger providers: the presenter provider itself, and
 * one EventLoggerOverall taken from its provider. The constructor and create only store the
 * providers. The work happens when injectMembers is called with the fragment instance.
 */
package com.alnetor.memento.presentation.chooser;

import com.alnetor.commonanalytic.EventLoggerOverall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooserFragment_MembersInjector implements MembersInjector<ChooserFragment> {
  private final Provider<ChooserPresenter> presenterProvider;

  private final Provider<EventLoggerOverall> eventLoggerOverallProvider;

  public ChooserFragment_MembersInjector(Provider<ChooserPresenter> presenterProvider,
      Provider<EventLoggerOverall> eventLoggerOverallProvider) {
    this.presenterProvider = presenterProvider;
    this.eventLoggerOverallProvider = eventLoggerOverallProvider;
  }

  public static MembersInjector<ChooserFragment> create(
      Provider<ChooserPresenter> presenterProvider,
      Provider<EventLoggerOverall> eventLoggerOverallProvider) {
    return new ChooserFragment_MembersInjector(presenterProvider, eventLoggerOverallProvider);
  }

  @Override
  public void injectMembers(ChooserFragment instance) {
    // The Provider object is handed over, not a presenter, so no presenter is built here; one is
    // made only when get is called on the stored provider.
    injectPresenterProvider(instance, presenterProvider);
    // The logger is resolved now, with one get call on each injectMembers call.
    injectEventLoggerOverall(instance, eventLoggerOverallProvider.get());
  }

  public static void injectPresenterProvider(ChooserFragment instance,
      Provider<ChooserPresenter> presenterProvider) {
    // Writes the field directly, so the fragment's field must be visible from this package rather
    // than private.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectEventLoggerOverall(ChooserFragment instance,
      EventLoggerOverall eventLoggerOverall) {
    instance.eventLoggerOverall = eventLoggerOverall;
  }
}
