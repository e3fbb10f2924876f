/*
 * Builds the database by reading a Context from contextProvider and passing it to the module's
 * provideMementoDataBase, which throws a NullPointerException if that call returns null. Nothing
 * is stored between calls, so every get() asks for a new context and a new database unless the
 * caller wraps this factory in DoubleCheck, as the component does.
 */
package com.alnetor.memento.di.network;

import android.content.Context;

import com.alnetor.memento.data.MementoDataBase;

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
public final class MementoNetworkModule_ProvideMementoDataBaseFactory implements Factory<MementoDataBase> {
  private final Provider<Context> contextProvider;

  public MementoNetworkModule_ProvideMementoDataBaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MementoDataBase get() {
    return provideMementoDataBase(contextProvider.get());
  }

  public static MementoNetworkModule_ProvideMementoDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new MementoNetworkModule_ProvideMementoDataBaseFactory(contextProvider);
  }

  public static MementoDataBase provideMementoDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(MementoNetworkModule.provideMementoDataBase(context));
  }
}
