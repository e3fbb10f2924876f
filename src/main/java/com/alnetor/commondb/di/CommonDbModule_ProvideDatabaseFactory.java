/*
 * Builds the CommonDatabase binding by passing the Context from contextProvider to
 * CommonDbModule.provideDatabase. get() asks the provider again on every call and keeps no
 * instance of its own.
 */
package com.alnetor.commondb.di;

import android.content.Context;

import com.alnetor.commondb.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDbModule_ProvideDatabaseFactory implements Factory<CommonDatabase> {
  private final CommonDbModule module;

  private final Provider<Context> contextProvider;

  public CommonDbModule_ProvideDatabaseFactory(CommonDbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static CommonDbModule_ProvideDatabaseFactory create(CommonDbModule module,
      Provider<Context> contextProvider) {
    return new CommonDbModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static CommonDatabase provideDatabase(CommonDbModule module, Context context) {
    // A null result from the module throws NullPointerException here, so callers never receive a
    // null database.
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
  }
}
