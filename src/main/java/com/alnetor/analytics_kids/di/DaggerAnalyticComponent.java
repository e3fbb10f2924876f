/*
 * Wires the analytics object graph. Two outside dependency interfaces supply the Context, user
 * info and endpoint, and AnalyticModule builds the database, DAO, PendingCollectorEvent and
 * EventLogger from them. Callers obtain an instance through factory().create(...) and then call
 * provideLogger(), whose first call pulls the whole chain. The database, DAO,
 * PendingCollectorEvent and EventLogger are each cached for the life of the component. The three
 * outside values are fetched from their interfaces whenever a consumer builds.
 */
package com.alnetor.analytics_kids.di;

import android.content.Context;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.analytics_kids.PendingCollectorEvent;
import com.alnetor.analytics_kids.db.AnalyticDataBase;
import com.alnetor.analytics_kids.db.dao.EventsDao;
import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnalyticComponent implements AnalyticComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AnalyticUserInfo> provideAnalyticUserInfoProvider;

  private Provider<AnalyticDataBase> provideDatabaseProvider;

  private Provider<EventsDao> provideCourseProgressDaoProvider;

  private Provider<EndpointProvider> provideAnalyticEndpointProvider;

  private Provider<PendingCollectorEvent> providePendingCollectorEventProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private DaggerAnalyticComponent(AnalyticModule analyticModuleParam,
      ContextProvider contextProviderParam,
      KidsAnalyticDependProvider kidsAnalyticDependProviderParam) {
    initialize(analyticModuleParam, contextProviderParam, kidsAnalyticDependProviderParam);

  }

  public static AnalyticComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticModule analyticModuleParam,
      final ContextProvider contextProviderParam,
      final KidsAnalyticDependProvider kidsAnalyticDependProviderParam) {
    // Fields are filled in dependency order because each create call captures the provider fields
    // as they stand at that moment. Moving a line above the ones it reads would store null and
    // fail at the first get().
    this.provideContextProvider = new ContextFromProvider(contextProviderParam);
    this.provideAnalyticUserInfoProvider = new AnalyticUserInfoFromProvider(kidsAnalyticDependProviderParam);
    // DoubleCheck makes the database a single instance per component. The first get() builds it,
    // and later calls, including concurrent first calls, return that same object.
    this.provideDatabaseProvider = DoubleCheck.provider(AnalyticModule_ProvideDatabaseFactory.create(analyticModuleParam, provideContextProvider));
    this.provideCourseProgressDaoProvider = DoubleCheck.provider(AnalyticModule_ProvideCourseProgressDaoFactory.create(analyticModuleParam, provideDatabaseProvider));
    // The endpoint, like the context and the user info, is not wrapped in DoubleCheck. Each get()
    // asks KidsAnalyticDependProvider again.
    this.provideAnalyticEndpointProvider = new AnalyticEndpointFromProvider(kidsAnalyticDependProviderParam);
    this.providePendingCollectorEventProvider = DoubleCheck.provider(AnalyticModule_ProvidePendingCollectorEventFactory.create(analyticModuleParam, provideContextProvider, provideAnalyticUserInfoProvider, provideCourseProgressDaoProvider, provideAnalyticEndpointProvider));
    // User info goes to both PendingCollectorEvent and EventLogger. Because it is not cached, the
    // two may receive separate objects if the dependency returns new ones.
    this.eventLoggerProvider = DoubleCheck.provider(AnalyticModule_EventLoggerFactory.create(analyticModuleParam, providePendingCollectorEventProvider, provideAnalyticUserInfoProvider));
  }

  @Override
  public EventLogger provideLogger() {
    return eventLoggerProvider.get();
  }

  private static final class Factory implements AnalyticComponent.Factory {
    @Override
    public AnalyticComponent create(ContextProvider contextProvidersDependencies,
        KidsAnalyticDependProvider kidsAnalyticProvidersDependencies) {
      // Both dependencies are checked here, so a missing one fails when the component is created
      // rather than on the first provideLogger call.
      Preconditions.checkNotNull(contextProvidersDependencies);
      Preconditions.checkNotNull(kidsAnalyticProvidersDependencies);
      // Each component gets its own new AnalyticModule, so separate components never share a
      // module instance.
      return new DaggerAnalyticComponent(new AnalyticModule(), contextProvidersDependencies, kidsAnalyticProvidersDependencies);
    }
  }

  private static class ContextFromProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ContextFromProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // A null from the outside interface throws NullPointerException here. The same check guards
      // the user info and the endpoint below.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }

  private static class AnalyticUserInfoFromProvider implements Provider<AnalyticUserInfo> {
    private final KidsAnalyticDependProvider kidsAnalyticDependProvider;

    AnalyticUserInfoFromProvider(KidsAnalyticDependProvider kidsAnalyticDependProvider) {
      this.kidsAnalyticDependProvider = kidsAnalyticDependProvider;
    }

    @Override
    public AnalyticUserInfo get() {
      return Preconditions.checkNotNullFromComponent(kidsAnalyticDependProvider.provideAnalyticUserInfo());
    }
  }

  private static class AnalyticEndpointFromProvider implements Provider<EndpointProvider> {
    private final KidsAnalyticDependProvider kidsAnalyticDependProvider;

    AnalyticEndpointFromProvider(KidsAnalyticDependProvider kidsAnalyticDependProvider) {
      this.kidsAnalyticDependProvider = kidsAnalyticDependProvider;
    }

    @Override
    public EndpointProvider get() {
      return Preconditions.checkNotNullFromComponent(kidsAnalyticDependProvider.provideAnalyticEndpoint());
    }
  }
}
