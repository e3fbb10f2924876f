/*
 * Supplies a MementoDictionaryInteractor by calling AppModule.provideMementoDictionaryInteractor,
 * which takes no arguments, so only the module is held.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMementoDictionaryInteractorFactory implements Factory<MementoDictionaryInteractor> {
  private final AppModule module;

  public AppModule_ProvideMementoDictionaryInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MementoDictionaryInteractor get() {
    // Each call reaches the module again, and nothing is stored between calls.
    return provideMementoDictionaryInteractor(module);
  }

  public static AppModule_ProvideMementoDictionaryInteractorFactory create(AppModule module) {
    return new AppModule_ProvideMementoDictionaryInteractorFactory(module);
  }

  public static MementoDictionaryInteractor provideMementoDictionaryInteractor(AppModule module) {
    // A null from the module ends in NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMementoDictionaryInteractor());
  }
}
