/*
 * Feeds four dependencies (a Context, user info, the events DAO and an endpoint source) into
 * AnalyticModule.providePendingCollectorEvent and hands the result to the graph. The module method
 * alone decides how these four are combined.
 */
package com.alnetor.analytics_kids.di;

import android.content.Context;

import com.alnetor.analytics_kids.PendingCollectorEvent;
import com.alnetor.analytics_kids.db.dao.EventsDao;
import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PendingCollectorEvent from the context, user info, EventsDao and analytic endpoint.
 * The providers are read in that order on each get(), and each supplies its own instance unless it
 * is cached.
 */
public final class AnalyticModule_ProvidePendingCollectorEventFactory implements Factory<PendingCollectorEvent> {
  private final AnalyticModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticUserInfo> analyticUserInfoProvider;

  private final Provider<EventsDao> daoProvider;

  /**
   * Holds a Provider whose get() returns an EndpointProvider object, which is passed to the module
   * unchanged.
   */
  private final Provider<EndpointProvider> endpointProvider;

  public AnalyticModule_ProvidePendingCollectorEventFactory(AnalyticModule module,
      Provider<Context> contextProvider, Provider<AnalyticUserInfo> analyticUserInfoProvider,
      Provider<EventsDao> daoProvider, Provider<EndpointProvider> endpointProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticUserInfoProvider = analyticUserInfoProvider;
    this.daoProvider = daoProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public PendingCollectorEvent get() {
    // The argument order must match the module method's parameters. All four types differ, so a
    // swapped pair would not compile.
    return providePendingCollectorEvent(module, contextProvider.get(), analyticUserInfoProvider.get(), daoProvider.get(), endpointProvider.get());
  }

  /**
   * This is the static entry point the component uses. It only stores the providers and resolves
   * nothing until get() is called.
   */
  public static AnalyticModule_ProvidePendingCollectorEventFactory create(AnalyticModule module,
      Provider<Context> contextProvider, Provider<AnalyticUserInfo> analyticUserInfoProvider,
      Provider<EventsDao> daoProvider, Provider<EndpointProvider> endpointProvider) {
    return new AnalyticModule_ProvidePendingCollectorEventFactory(module, contextProvider, analyticUserInfoProvider, daoProvider, endpointProvider);
  }

  public static PendingCollectorEvent providePendingCollectorEvent(AnalyticModule instance,
      Context context, AnalyticUserInfo analyticUserInfo, EventsDao eventsDao,
      EndpointProvider endpointProvider) {
    // If the module returns null, this throws NullPointerException instead of handing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePendingCollectorEvent(context, analyticUserInfo, eventsDao, endpointProvider));
  }
}
