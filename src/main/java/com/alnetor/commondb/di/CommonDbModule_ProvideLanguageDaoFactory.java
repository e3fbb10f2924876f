/*
 * Supplies LanguageDao by taking a CommonDatabase from databaseProvider and passing it to
 * CommonDbModule.provideLanguageDao. Each get() asks databaseProvider again, so whether DAOs share
 * one database depends on how that provider is wrapped; DaggerCommonDbComponent wraps it in
 * DoubleCheck.
 */
package com.alnetor.commondb.di;

import com.alnetor.commondb.CommonDatabase;
import com.alnetor.commondb.language.LanguageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDbModule_ProvideLanguageDaoFactory implements Factory<LanguageDao> {
  private final CommonDbModule module;

  private final Provider<CommonDatabase> databaseProvider;

  public CommonDbModule_ProvideLanguageDaoFactory(CommonDbModule module,
      Provider<CommonDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LanguageDao get() {
    return provideLanguageDao(module, databaseProvider.get());
  }

  public static CommonDbModule_ProvideLanguageDaoFactory create(CommonDbModule module,
      Provider<CommonDatabase> databaseProvider) {
    return new CommonDbModule_ProvideLanguageDaoFactory(module, databaseProvider);
  }

  public static LanguageDao provideLanguageDao(CommonDbModule module, CommonDatabase database) {
    // A null DAO from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideLanguageDao(database));
  }
}
