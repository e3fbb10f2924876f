/*
 * Exposes a SkuDetailDao, taken from a KidsDataBase through DatabaseModule.provideSkuDetailsDao.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.database.KidsDataBase;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSkuDetailsDaoFactory implements Factory<SkuDetailDao> {
  private final DatabaseModule module;

  /**
   * This uses the same KidsDataBase type as the CourseProgressDao factory, and the database is
   * requested only when get() runs.
   */
  private final Provider<KidsDataBase> databaseProvider;

  public DatabaseModule_ProvideSkuDetailsDaoFactory(DatabaseModule module,
      Provider<KidsDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SkuDetailDao get() {
    return provideSkuDetailsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSkuDetailsDaoFactory create(DatabaseModule module,
      Provider<KidsDataBase> databaseProvider) {
    return new DatabaseModule_ProvideSkuDetailsDaoFactory(module, databaseProvider);
  }

  /**
   * The parameter is named databaseHelper but is the KidsDataBase from the provider. A null DAO
   * from the module throws NullPointerException.
   */
  public static SkuDetailDao provideSkuDetailsDao(DatabaseModule module, KidsDataBase databaseHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideSkuDetailsDao(databaseHelper));
  }
}
