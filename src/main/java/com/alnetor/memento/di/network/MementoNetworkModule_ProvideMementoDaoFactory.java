/*
 * Turns a database Provider into DAO instances by passing databaseProvider.get() to the module's
 * provideMementoDao, which rejects a null result with a NullPointerException. Each get() repeats
 * both steps, and caching is left to the component's DoubleCheck wrapper. The static
 * provideMementoDao can be called directly when a database is already at hand.
 */
package com.alnetor.memento.di.network;

import com.alnetor.memento.data.MementoDataBase;
import com.alnetor.memento.data.dao.MementoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoNetworkModule_ProvideMementoDaoFactory implements Factory<MementoDao> {
  private final Provider<MementoDataBase> databaseProvider;

  public MementoNetworkModule_ProvideMementoDaoFactory(
      Provider<MementoDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MementoDao get() {
    return provideMementoDao(databaseProvider.get());
  }

  public static MementoNetworkModule_ProvideMementoDaoFactory create(
      Provider<MementoDataBase> databaseProvider) {
    return new MementoNetworkModule_ProvideMementoDaoFactory(databaseProvider);
  }

  public static MementoDao provideMementoDao(MementoDataBase database) {
    return Preconditions.checkNotNullFromProvides(MementoNetworkModule.provideMementoDao(database));
  }
}
