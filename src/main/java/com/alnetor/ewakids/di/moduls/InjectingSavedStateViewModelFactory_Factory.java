/*
 * Creates InjectingSavedStateViewModelFactory instances with its constructor, passing a map from
 * ViewModel class to AssistedSavedStateViewModelFactory read from the held provider. Unlike the
 * module-backed factories, no module method or null check is involved.
 */
package com.alnetor.ewakids.di.moduls;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  /**
   * The map is read only when get() runs, so it is obtained anew on each call rather than at
   * construction.
   */
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider;

  public InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    return newInstance(assistedFactoriesProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoriesProvider);
  }

  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedFactories) {
    // The map is handed to the constructor as given, and lookups by ViewModel class are left to
    // InjectingSavedStateViewModelFactory.
    return new InjectingSavedStateViewModelFactory(assistedFactories);
  }
}
