/*
 * Exposes a CourseProgressDao by asking DatabaseModule.provideCourseProgressDao to obtain it from
 * a KidsDataBase supplied by the held provider.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.database.KidsDataBase;
import com.alnetor.ewakids.database.dao.CourseProgressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCourseProgressDaoFactory implements Factory<CourseProgressDao> {
  private final DatabaseModule module;

  /**
   * This is read only in get(), so creating the factory does not request a KidsDataBase.
   */
  private final Provider<KidsDataBase> databaseProvider;

  public DatabaseModule_ProvideCourseProgressDaoFactory(DatabaseModule module,
      Provider<KidsDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseProgressDao get() {
    // Each call asks for the database and the DAO again, and this class keeps neither.
    return provideCourseProgressDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCourseProgressDaoFactory create(DatabaseModule module,
      Provider<KidsDataBase> databaseProvider) {
    return new DatabaseModule_ProvideCourseProgressDaoFactory(module, databaseProvider);
  }

  public static CourseProgressDao provideCourseProgressDao(DatabaseModule module,
      KidsDataBase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCourseProgressDao(database));
  }
}
