/*
 * Supplies an EventsDao by calling AnalyticModule.provideCourseProgressDao with the database taken
 * from its provider.
 */
package com.alnetor.analytics_kids.di;

import com.alnetor.analytics_kids.db.AnalyticDataBase;
import com.alnetor.analytics_kids.db.dao.EventsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideCourseProgressDaoFactory implements Factory<EventsDao> {
  private final AnalyticModule module;

  private final Provider<AnalyticDataBase> databaseProvider;

  public AnalyticModule_ProvideCourseProgressDaoFactory(AnalyticModule module,
      Provider<AnalyticDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventsDao get() {
    // The database provider is read on every call, so the DAO is built from whatever database
    // instance that provider returns at that moment.
    return provideCourseProgressDao(module, databaseProvider.get());
  }

  public static AnalyticModule_ProvideCourseProgressDaoFactory create(AnalyticModule module,
      Provider<AnalyticDataBase> databaseProvider) {
    return new AnalyticModule_ProvideCourseProgressDaoFactory(module, databaseProvider);
  }

  public static EventsDao provideCourseProgressDao(AnalyticModule instance,
      AnalyticDataBase database) {
    // If the module returns no DAO, this fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseProgressDao(database));
  }
}
