/*
 * Builds the AnalyticDataBase from an Android Context through AnalyticModule.provideDatabase. Each
 * get() reads the context provider and calls the module again.
 */
package com.alnetor.analytics_kids.di;

import android.content.Context;

import com.alnetor.analytics_kids.db.AnalyticDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideDatabaseFactory implements Factory<AnalyticDataBase> {
  private final AnalyticModule module;

  private final Provider<Context> contextProvider;

  public AnalyticModule_ProvideDatabaseFactory(AnalyticModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticDataBase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static AnalyticModule_ProvideDatabaseFactory create(AnalyticModule module,
      Provider<Context> contextProvider) {
    return new AnalyticModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AnalyticDataBase provideDatabase(AnalyticModule instance, Context context) {
    // Rejects a null database with NullPointerException, so no consumer ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
