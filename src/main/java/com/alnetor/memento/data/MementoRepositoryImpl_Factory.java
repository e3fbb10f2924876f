/*
 * Supplies MementoRepositoryImpl objects for dependency injection from a MementoApi provider and a
 * MementoDao provider. get() fetches one value from each provider on every call, API first, and
 * builds a new repository through newInstance. Callers that already hold both objects may use
 * newInstance directly. The factory keeps no instance, so any sharing depends on the providers.
 */
package com.alnetor.memento.data;

import com.alnetor.memento.data.dao.MementoDao;
import com.alnetor.memento.data.network.MementoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MementoRepositoryImpl_Factory implements Factory<MementoRepositoryImpl> {
  private final Provider<MementoApi> mementoApiProvider;

  private final Provider<MementoDao> mementoDaoProvider;

  public MementoRepositoryImpl_Factory(Provider<MementoApi> mementoApiProvider,
      Provider<MementoDao> mementoDaoProvider) {
    this.mementoApiProvider = mementoApiProvider;
    this.mementoDaoProvider = mementoDaoProvider;
  }

  @Override
  public MementoRepositoryImpl get() {
    return newInstance(mementoApiProvider.get(), mementoDaoProvider.get());
  }

  public static MementoRepositoryImpl_Factory create(Provider<MementoApi> mementoApiProvider,
      Provider<MementoDao> mementoDaoProvider) {
    return new MementoRepositoryImpl_Factory(mementoApiProvider, mementoDaoProvider);
  }

  public static MementoRepositoryImpl newInstance(MementoApi mementoApi, MementoDao mementoDao) {
    return new MementoRepositoryImpl(mementoApi, mementoDao);
  }
}
