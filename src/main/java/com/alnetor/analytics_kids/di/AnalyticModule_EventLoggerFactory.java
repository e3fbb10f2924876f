/*
 * Supplies EventLogger to the dependency graph. It takes a PendingCollectorEvent and an
 * AnalyticUserInfo from their providers and passes both to AnalyticModule.eventLogger.
 */
package com.alnetor.analytics_kids.di;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.analytics_kids.PendingCollectorEvent;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_EventLoggerFactory implements Factory<EventLogger> {
  private final AnalyticModule module;

  private final Provider<PendingCollectorEvent> pendingCollectorEventProvider;

  private final Provider<AnalyticUserInfo> analyticUserInfoProvider;

  public AnalyticModule_EventLoggerFactory(AnalyticModule module,
      Provider<PendingCollectorEvent> pendingCollectorEventProvider,
      Provider<AnalyticUserInfo> analyticUserInfoProvider) {
    this.module = module;
    this.pendingCollectorEventProvider = pendingCollectorEventProvider;
    this.analyticUserInfoProvider = analyticUserInfoProvider;
  }

  @Override
  public EventLogger get() {
    // Each call reads both providers again and calls the module again. Any caching comes from the
    // wrapper the component puts around this factory.
    return eventLogger(module, pendingCollectorEventProvider.get(), analyticUserInfoProvider.get());
  }

  public static AnalyticModule_EventLoggerFactory create(AnalyticModule module,
      Provider<PendingCollectorEvent> pendingCollectorEventProvider,
      Provider<AnalyticUserInfo> analyticUserInfoProvider) {
    return new AnalyticModule_EventLoggerFactory(module, pendingCollectorEventProvider, analyticUserInfoProvider);
  }

  public static EventLogger eventLogger(AnalyticModule instance,
      PendingCollectorEvent pendingCollectorEvent, AnalyticUserInfo analyticUserInfo) {
    // If the module method returns null, this throws NullPointerException, so null never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.eventLogger(pendingCollectorEvent, analyticUserInfo));
  }
}
