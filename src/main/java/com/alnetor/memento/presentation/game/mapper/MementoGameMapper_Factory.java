/*
 * Dagger factory for MementoGameMapper. It keeps one provider per constructor argument, and on
 * each get it pulls a value from every provider and calls the constructor. Any scoping comes from
 * the component that wraps this factory, not from the factory itself.
 */
package com.alnetor.memento.presentation.game.mapper;

import com.alnetor.memento.presentation.game.utils.MementoHelper;
import com.alnetor.memento.presentation.game.utils.ResourcesDelegate;
import com.alnetor.memento.utils.GameResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MementoGameMapper_Factory implements Factory<MementoGameMapper> {
  private final Provider<GameResourcesManager> gameResourcesManagerProvider;

  private final Provider<ResourcesDelegate> resourcesDelegateProvider;

  private final Provider<MementoHelper> mementoHelperProvider;

  public MementoGameMapper_Factory(Provider<GameResourcesManager> gameResourcesManagerProvider,
      Provider<ResourcesDelegate> resourcesDelegateProvider,
      Provider<MementoHelper> mementoHelperProvider) {
    this.gameResourcesManagerProvider = gameResourcesManagerProvider;
    this.resourcesDelegateProvider = resourcesDelegateProvider;
    this.mementoHelperProvider = mementoHelperProvider;
  }

  // No caching: each call builds a new mapper, passing the resources manager, the delegate and the
  // helper in constructor order.
  @Override
  public MementoGameMapper get() {
    return newInstance(gameResourcesManagerProvider.get(), resourcesDelegateProvider.get(), mementoHelperProvider.get());
  }

  // Static entry point that takes the three providers; it does the same as the constructor.
  public static MementoGameMapper_Factory create(
      Provider<GameResourcesManager> gameResourcesManagerProvider,
      Provider<ResourcesDelegate> resourcesDelegateProvider,
      Provider<MementoHelper> mementoHelperProvider) {
    return new MementoGameMapper_Factory(gameResourcesManagerProvider, resourcesDelegateProvider, mementoHelperProvider);
  }

  // Builds a mapper directly from values already obtained, without going through the providers.
  public static MementoGameMapper newInstance(GameResourcesManager gameResourcesManager,
      ResourcesDelegate resourcesDelegate, MementoHelper mementoHelper) {
    return new MementoGameMapper(gameResourcesManager, resourcesDelegate, mementoHelper);
  }
}
