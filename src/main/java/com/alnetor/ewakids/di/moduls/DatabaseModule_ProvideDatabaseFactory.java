/*
 * Hands Dagger a KidsDataBase. get() first pulls a Context from its provider and then passes the
 * module and that context to the static provideDatabase, which calls
 * DatabaseModule.provideDatabase. The Context is fetched on each get() call, not when the factory
 * is built.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewakids.database.KidsDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<KidsDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KidsDataBase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static KidsDataBase provideDatabase(DatabaseModule instance, Context context) {
    // If the module returns null for the database, this throws instead of handing the null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
